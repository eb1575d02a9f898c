package FOR_SERVER.polynomial_pkg;

/**
 * This class is an applet that uses the model polynomial to create a simulation.
 *
 */
public class polynomialApplet extends org.colos.ejs.library.LauncherApplet {

	public void init() {
		super.init();
		// Model files are looked up relative to the code base first, and then by the bare model
		// directory.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+polynomial._getModelDirectory());
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(polynomial._getModelDirectory());
		// The named, framed constructor is used only when a parent frame exists.
		if ((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame))
			 _model = new polynomial("polynomials", getParentFrame(), getCodeBase(), this, null, true);
			else _model = new polynomial(null, null, getCodeBase(), this, null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();

		_simulation.initEmersion();
	}

	public void _reset() {
		_model._reset();
	} // end of _reset() method

	public void _initialize() {
		_model._initialize();
	} // end of _initialize() method

	public void stop() {
		// Stopping the applet runs the model's exit handling.
		_model._onExit();
	}
} // end of polynomialApplet class
