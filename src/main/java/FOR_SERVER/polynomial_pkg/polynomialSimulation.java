/*
 * Connects a polynomial model to its view inside the Easy Java Simulations framework and sets up
 * how it runs. The constructor links model and view to each other, registers the one "polynomials"
 * window, and sets the frame rate and step rate. It then resets with autoplay turned off.
 * setViewLocale pushes translated titles, sizes, text and images into named view elements.
 */
package FOR_SERVER.polynomial_pkg;

/**
 * This class is the simulation associated to the model polynomial.
 * It is an extension of the class Simulation in the Easy Java Simulations library.
 *
 */
class polynomialSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Needs the model first, because the view is built afterwards from this simulation and stored
	 * back on the model.
	 */
	public polynomialSimulation(polynomial _model, String codeName, java.awt.Frame parentFrame, java.net.URL codeBase, boolean firstInstance){
		fontUtil = new org.colos.ejs.library.utils.FontUtil(this);
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		// If reading the "osp_ejs" system property throws, the code falls back to treating the run
		// as outside EJS.
		try {
			setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
		} catch (Exception _exc) {
			setUnderEjs(false);
		}
		setCodebase(codeBase);
		setModel(_model);
		_model._simulation = this;
		setView(_model._view = new polynomialView(this, codeName, parentFrame));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "polynomials"); // can capture polynomials if its a tab in applet
		setFPS(20);
		setStepsPerDisplay(1);
		// Both branches end with a reset and autoplay off; they differ only in which of the two
		// comes first.
		if (firstInstance) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Intro Page", "polynomial_Intro 1.html", 558, 345);
	}

	/**
	 * Returns a new list on each call, holding only the main window's name.
	 */
	public java.util.ArrayList getWindowsList() {
		java.util.ArrayList list = new java.util.ArrayList();
		list.add("polynomials");
		return list;
	}

	public String getMainWindow() { // needed for applet so knows what the main window is
		return "polynomials";
	}

	/**
	 * Each translateString pairs a lookup key with the default value used when no translation
	 * exists.
	 */
	protected void setViewLocale() {
  	getView().getElement("polynomials")
		    .setProperty("title", translateString("View.polynomials.title", "\"polynomials\""))
		    .setProperty("size", translateString("View.polynomials.size", "372,467"))
		;
  	getView().getElement("plot_panel")
		;
  	getView().getElement("y_axis")
		;
  	getView().getElement("x_axis")
		;
  	getView().getElement("root_markers")
		;
  	getView().getElement("poly_graph")
		;
  	getView().getElement("controls")
		;
  	getView().getElement("scaler_slider")
		;
  	getView().getElement("button")
		;
  	getView().getElement("up")
		;
  	getView().getElement("down")
		    .setProperty("text", translateString("View.down.text", "\"-\""))
		;
  	getView().getElement("reset")
		    .setProperty("image", translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
		;
  	getView().getElement("equation_display")
		    .setProperty("size", translateString("View.equation_display.size", "0,100"))
		;
  	getView().getElement("equation")
		;
  	getView().getElement("equation2")
		;
		// Runs last, after the element-specific properties above have been set.
		super.setViewLocale();
	}
}
