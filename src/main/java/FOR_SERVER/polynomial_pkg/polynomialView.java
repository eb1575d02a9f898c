/*
 * Builds the Swing window of a polynomial simulation and keeps it in step with the model: a 2D
 * plot with axes, blue root markers and a red curve drawn as segments, plus a scaling slider,
 * three buttons and two equation displays. The constructor resets the model, builds the elements
 * in createControl on the Swing event thread, and then registers listeners for the shared
 * variables. Data moves by variable name in both directions: propagateValues copies model fields
 * into view variables, and read(String) copies one named view variable back into the model. reset
 * restores the fixed element properties and then hands off to the parent class.
 */
package FOR_SERVER.polynomial_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Package-private view that the EJS control library drives through the View interface, reaching
 * the model by name through the targets added in the constructor.
 */
class polynomialView extends EjsControl implements View {
  /**
   * Simulation that owns this view; it supplies the model, the translated strings and the playing
   * and paused state.
   */
  private polynomialSimulation _simulation;
  /**
   * Model whose public fields are the shared variables; taken from the simulation with a cast, so
   * the simulation's model must be a polynomial.
   */
  private polynomial _model;

// --------------------------
// Variable declarations
// --------------------------

  public java.awt.Component polynomials;
  /**
   * These element fields stay null until createControl runs and are assigned from the objects that
   * addElement creates.
   */
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D plot_panel;
  public org.opensourcephysics.drawing.basic.ElementSegment y_axis;
  public org.opensourcephysics.drawing.basic.ElementSegment x_axis;
  public org.opensourcephysics.drawing.basic.Group root_markers;
  public org.opensourcephysics.drawing.basic.Group poly_graph;
  public javax.swing.JPanel controls;
  public javax.swing.JSlider scaler_slider;
  public javax.swing.JPanel button;
  public javax.swing.JButton up;
  public javax.swing.JButton down;
  public javax.swing.JButton reset;
  public javax.swing.JPanel equation_display;
  public atp.cHotEqn equation;
  public atp.cHotEqn equation2;

  /**
   * The order of steps matters. The model is reset and initialized before any element exists.
   * Simulation updates stay off while the view is built, and the view is updated before and after
   * the elements are created. Listeners are added only once everything is in place.
   */
  public polynomialView(polynomialSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not a polynomial.
    this._model = (polynomial) _simulation.getModel();
    // Registers the simulation and model under the names that action strings such as
    // "_model._method_for_up_action()" and "_model._onExit()" use.
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    _model.reset();
    initialize();
    // Keeps view changes from driving the simulation while elements are still being added; it is
    // switched back on at the end of the constructor.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is absent, new URL(null) throws MalformedURLException, and
      // the empty catch leaves the codebase unset.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception ex) {}
    update();

    // Swing components must be created on the event dispatch thread. When the constructor already
    // runs there, createControl is called directly, since invokeAndWait would throw if called from
    // that thread.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) 
      createControl();
    else {
      try {
        // invokeAndWait blocks until createControl finishes, so the element fields are set before
        // the following update. Exceptions thrown inside createControl or interruptions are
        // swallowed here.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { 
          public void run() { 
            createControl();
          }
        });
      } catch(java.lang.reflect.InvocationTargetException ex) {
      } catch(InterruptedException ex) {}
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Each shared variable name gets the action string apply("name"), one per variable that
    // read(String) and propagateValues handle.
    addListener("Nmax","apply(\"Nmax\")");
    addListener("xp","apply(\"xp\")");
    addListener("yp","apply(\"yp\")");
    addListener("vscale","apply(\"vscale\")");
    addListener("Nnow","apply(\"Nnow\")");
    addListener("xlim","apply(\"xlim\")");
    addListener("chi","apply(\"chi\")");
    addListener("chi_old","apply(\"chi_old\")");
    addListener("gn","apply(\"gn\")");
    addListener("gx","apply(\"gx\")");
    addListener("gy","apply(\"gy\")");
    addListener("gdx","apply(\"gdx\")");
    addListener("dgx","apply(\"dgx\")");
    addListener("dgy","apply(\"dgy\")");
    addListener("equ","apply(\"equ\")");
    addListener("equ2","apply(\"equ2\")");
  }

  /**
   * Does nothing. Values come back into the model one variable at a time through read(String).
   */
  public void read () {
  }

/**
 * reads the value of a variable from the view
 */
  public void read (String _n) {
    // Each if tests one name, so a call copies at most one variable, and an unknown name changes
    // nothing.
    if("Nmax".equals(_n)) 
      _model.Nmax = getInt("Nmax");
    if("xp".equals(_n)) {
        // The view value is cast to double[], so a view variable holding another type would throw
        // ClassCastException.
        double[] _array = (double[]) getValue("xp").getObject();
        int _length = _array.length;
        // Copies only as many entries as both arrays hold, and the model array keeps its own
        // length. If the view array has 12 entries and the model's 10, the first 10 are copied. If
        // the view array has 5, only entries 0 to 4 are overwritten and the rest keep their old
        // values.
        if(_length > _model.xp.length) _length = _model.xp.length;
        for(int _index=0; _index<_length; _index++) 
           _model.xp[_index] = _array[_index];
    }
    if("yp".equals(_n)) {
        double[] _array = (double[]) getValue("yp").getObject();
        int _length = _array.length;
        if(_length > _model.yp.length) _length = _model.yp.length;
        for(int _index=0; _index<_length; _index++) 
           _model.yp[_index] = _array[_index];
    }
    if("vscale".equals(_n)) 
      _model.vscale = getDouble("vscale");
    if("Nnow".equals(_n)) 
      _model.Nnow = getInt("Nnow");
    if("xlim".equals(_n)) 
      _model.xlim = getDouble("xlim");
    if("chi".equals(_n)) {
        double[] _array = (double[]) getValue("chi").getObject();
        int _length = _array.length;
        if(_length > _model.chi.length) _length = _model.chi.length;
        for(int _index=0; _index<_length; _index++) 
           _model.chi[_index] = _array[_index];
    }
    if("chi_old".equals(_n)) {
        double[] _array = (double[]) getValue("chi_old").getObject();
        int _length = _array.length;
        if(_length > _model.chi_old.length) _length = _model.chi_old.length;
        for(int _index=0; _index<_length; _index++) 
           _model.chi_old[_index] = _array[_index];
    }
    if("gn".equals(_n)) 
      _model.gn = getInt("gn");
    if("gx".equals(_n)) {
        double[] _array = (double[]) getValue("gx").getObject();
        int _length = _array.length;
        if(_length > _model.gx.length) _length = _model.gx.length;
        for(int _index=0; _index<_length; _index++) 
           _model.gx[_index] = _array[_index];
    }
    if("gy".equals(_n)) {
        double[] _array = (double[]) getValue("gy").getObject();
        int _length = _array.length;
        if(_length > _model.gy.length) _length = _model.gy.length;
        for(int _index=0; _index<_length; _index++) 
           _model.gy[_index] = _array[_index];
    }
    if("gdx".equals(_n)) 
      _model.gdx = getDouble("gdx");
    if("dgx".equals(_n)) {
        double[] _array = (double[]) getValue("dgx").getObject();
        int _length = _array.length;
        if(_length > _model.dgx.length) _length = _model.dgx.length;
        for(int _index=0; _index<_length; _index++) 
           _model.dgx[_index] = _array[_index];
    }
    if("dgy".equals(_n)) {
        double[] _array = (double[]) getValue("dgy").getObject();
        int _length = _array.length;
        if(_length > _model.dgy.length) _length = _model.dgy.length;
        for(int _index=0; _index<_length; _index++) 
           _model.dgy[_index] = _array[_index];
    }
    // The equation strings are the text that the two equation displays show through their "%equ%"
    // and "%equ2%" variables.
    if("equ".equals(_n)) 
      _model.equ = getString("equ");
    if("equ2".equals(_n)) 
      _model.equ2 = getString("equ2");
  }

/**
 * Gets the value of the property and sends it to the view.
 */
  public void propagateValues() {
    // Pushes the run state first and then every shared model field, so elements bound to names
    // like "Nnow" or "xp" draw the current model values.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("Nmax", _model.Nmax);
    setValue("xp", _model.xp);
    setValue("yp", _model.yp);
    setValue("vscale", _model.vscale);
    setValue("Nnow", _model.Nnow);
    setValue("xlim", _model.xlim);
    setValue("chi", _model.chi);
    setValue("chi_old", _model.chi_old);
    setValue("gn", _model.gn);
    setValue("gx", _model.gx);
    setValue("gy", _model.gy);
    setValue("gdx", _model.gdx);
    setValue("dgx", _model.dgx);
    setValue("dgy", _model.dgy);
    setValue("equ", _model.equ);
    setValue("equ2", _model.equ2);
  }

  private void createControl() {
    // Hidden, empty frame added before the visible window; it is set to wait for reset like the
    // main frame.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");

    // Main window in border layout. Closing it exits and runs _model._onExit(). Its title and size
    // go through translateString, which falls back to the given defaults such as "372,467".
    polynomials = (java.awt.Component)addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "polynomials")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title", _simulation.translateString("View.polynomials.title", "\"polynomials\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size", _simulation.translateString("View.polynomials.size", "372,467"))
      .getObject();

    // The x range comes from model methods because it is written as a %...% expression, while y is
    // fixed from -1.0 to 1.0 with autoscaling off. Elements scaled outside that y range are
    // therefore clipped.
    plot_panel = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D)addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "plot_panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","polynomials")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_plot_panel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_plot_panel_maximumX()%")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("square","false")
      .getObject();

    // A vertical segment from (0,-1) rising by 2, so it spans exactly the fixed y range of -1 to 1
    // at x = 0.
    y_axis = (org.opensourcephysics.drawing.basic.ElementSegment)addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "y_axis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plot_panel")
      .setProperty("x","0")
      .setProperty("y","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","2")
      .getObject();

    // A horizontal line at y = 0 whose start and length come from model methods, so it can follow
    // the x range that the panel also takes from the model.
    x_axis = (org.opensourcephysics.drawing.basic.ElementSegment)addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "x_axis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plot_panel")
      .setProperty("x","%_model._method_for_x_axis_x()%")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_x_axis_sizeX()%")
      .setProperty("sizeY","0")
      .getObject();

    // Draws Nnow blue circles, each 10 pixels across and centred at (xp[i], yp[i]). With
    // enabledPosition the circles can be dragged, which changes xp and yp in the view, and
    // read(String) copies those changes back.
    root_markers = (org.opensourcephysics.drawing.basic.Group)addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "root_markers")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plot_panel")
      .setProperty("numberOfElements","Nnow")
      .setProperty("x","xp")
      .setProperty("y","yp")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("pixelSize","true")
      .setProperty("enabledPosition","true")
      .setProperty("style","ELLIPSE")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();

    // Draws gn red segments, segment i starting at (gx[i], gy[i]) and spanning (dgx[i], dgy[i]),
    // so the curve is a chain of straight pieces held in those four model arrays.
    poly_graph = (org.opensourcephysics.drawing.basic.Group)addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "poly_graph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plot_panel")
      .setProperty("numberOfElements","gn")
      .setProperty("x","gx")
      .setProperty("y","gy")
      .setProperty("sizeX","dgx")
      .setProperty("sizeY","dgy")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","2")
      .getObject();

    controls = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controls")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","polynomials")
      .setProperty("layout","VBOX")
      .getObject();

    // Bound to vscale, so moving the slider writes a value between -2.0 and 2.0 into that
    // variable.
    scaler_slider = (javax.swing.JSlider)addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "scaler_slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","controls")
      .setProperty("variable","vscale")
      .setProperty("minimum","-2.0")
      .setProperty("maximum","2.0")
      .getObject();

    button = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","controls")
      .setProperty("layout","HBOX")
      .getObject();

    // The "+" side of the pair: its label comes from a model method, while the down button uses a
    // fixed translated "-".
    up = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton(), "up")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","button")
      .setProperty("text","%_model._method_for_up_text()%")
      .setProperty("action","_model._method_for_up_action()")
      .getObject();

    down = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton(), "down")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","button")
      .setProperty("text", _simulation.translateString("View.down.text", "\"-\""))
      .setProperty("action","_model._method_for_down_action()")
      .getObject();

    // Shows the library's reset image instead of text and calls the model's reset action method.
    reset = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","button")
      .setProperty("image", _simulation.translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_reset_action()")
      .getObject();

    // A width of 0 and a height of 100 give the two equation displays a fixed height below the
    // slider and buttons.
    equation_display = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "equation_display")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controls")
      .setProperty("layout","VBOX")
      .setProperty("size", _simulation.translateString("View.equation_display.size", "0,100"))
      .getObject();

    // Read-only display of the equ string. Because the variable is written as "%equ%", it follows
    // the model field.
    equation = (atp.cHotEqn)addElement(new org.colos.ejs.library.control.swing.ControlEquation(), "equation")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","equation_display")
      .setProperty("variable","%equ%")
      .setProperty("editable","false")
      .getObject();

    equation2 = (atp.cHotEqn)addElement(new org.colos.ejs.library.control.swing.ControlEquation(), "equation2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","equation_display")
      .setProperty("variable","%equ2%")
      .setProperty("editable","false")
      .getObject();

  }

  /**
   * Re-applies only the fixed properties. Properties bound to model variables or expressions, such
   * as the x range, the x axis start and the marker arrays, are not reset here.
   */
  public void reset() {
    getElement("polynomials")
        .setProperty("title", _simulation.translateString("View.polynomials.title", "\"polynomials\""))
        .setProperty("visible","true");
    getElement("plot_panel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumY","-1.0")
        .setProperty("maximumY","1.0")
        .setProperty("square","false");
    getElement("y_axis")
        .setProperty("x","0")
        .setProperty("y","-1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2");
    getElement("x_axis")
        .setProperty("y","0")
        .setProperty("sizeY","0");
    getElement("root_markers")
        .setProperty("sizeX","10")
        .setProperty("sizeY","10")
        .setProperty("pixelSize","true")
        .setProperty("enabledPosition","true")
        .setProperty("style","ELLIPSE")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","BLUE")
        .setProperty("fillColor","BLUE");
    getElement("poly_graph")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2");
    // These getElement calls set no property and so change nothing.
    getElement("controls");
    getElement("scaler_slider")
        .setProperty("minimum","-2.0")
        .setProperty("maximum","2.0");
    getElement("button");
    getElement("up");
    getElement("down")
        .setProperty("text", _simulation.translateString("View.down.text", "\"-\""));
    getElement("reset")
        .setProperty("image", _simulation.translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("equation_display")
        .setProperty("size", _simulation.translateString("View.equation_display.size", "0,100"));
    getElement("equation")
        .setProperty("editable","false");
    getElement("equation2")
        .setProperty("editable","false");
    // The parent reset runs last, after the fixed properties above have been restored.
    super.reset();
  }

}
