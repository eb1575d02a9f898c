package FOR_SERVER.polynomial_pkg;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class polynomial extends org.colos.ejs.library.AbstractModel {
	public polynomialSimulation _simulation = null;
	public polynomialView _view = null;
	public polynomial _model = this;
	
	static public String _getEjsModel() {
		return "FOR_SERVER/polynomial.xml"; 
	} // end of _getEjsModel method

	/**
	 * Gets the directory that contains the model
	 * @return String
	 */
	 public static String _getModelDirectory() { return "FOR_SERVER/"; }

	/**
	 * Gets the resources used in the EJS model
	 * @return Set<String>
	 */
	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}
	 
	static public void main(String[] args) {
		String lookAndFeelClassName = null;
		boolean decorateWindows = true;
		if (args!=null) for (int i=0; i<args.length; i++) {
			// Consumes the next argument as the class name. If the flag comes last, the index runs
			// past the array.
			if (args[i].equals("-_lookAndFeel")) { lookAndFeelClassName=args[++i]; }
			else if (args[i].equals("-_decorateWindows"))    decorateWindows = true;
			else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
		}
		if (lookAndFeelClassName!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeelClassName);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
		boolean startingUnderEJS = false;
		try {
			// The launch counts as under EJS only when osp_ejs is set. Any exception while reading
			// it counts as not under EJS.
			startingUnderEJS =  (System.getProperty("osp_ejs")!=null);
			if (startingUnderEJS) org.colos.ejs.library.Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
		} catch (Exception exc) { startingUnderEJS = false; }
		try {
			// If screen is missing or not a number, the default screen is left unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { }
		if (!startingUnderEJS) org.colos.ejs.library.Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
		new polynomial(args);
	}

	//--------------------------
	// Constructor(s)
	//--------------------------
	
	public polynomial() {
		// This instance is not the first one. The args constructor marks its instance as first.
		this(null,null,null,null,null,false);
	}

	public polynomial(String[] args) {
		this(null,null,null,null,args,true);
	}
	
	public polynomial(String codeName, java.awt.Frame parentFrame, java.net.URL codeBase, org.colos.ejs.library.LauncherApplet parentApplet, String[] args, boolean firstInstance) {
		__theApplet = parentApplet;
		
		__theArguments = args;
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		if (nf instanceof java.text.DecimalFormat) {
			((java.text.DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
		}

		_simulation = new polynomialSimulation(this, codeName, parentFrame, codeBase, firstInstance);
		_view = (polynomialView) _simulation.getView();
		_simulation.processArguments(args);
	}

	//---------------------------------------------
	// Gets
	//---------------------------------------------

	public org.colos.ejs.library.View getView() {
		return _view;
	}
	public org.colos.ejs.library.Simulation getSimulation() {
		return _simulation;
	}
	
	public void _resetSolvers() { _external.resetIC(); }
	
	//---------------------------------------------
	// External app methods
	//----------------------------------------------
	
	public String _externalInitCommand(String command) {
		return "";
	}

	public synchronized void _externalSetValues(boolean initialization, org.colos.ejs.library.external.ExternalApp theExtApp) {
	}
	
	public synchronized void _externalGetValues(boolean initialization, org.colos.ejs.library.external.ExternalApp theExtApp) {
	}

	//----------------
	// Fields
	//----------------
	
	public int Nmax=9;
	public double xp[];
	public double yp[];
	public double vscale=1.;
	public int Nnow=3;
	public double xlim=1.4;
	public double chi[];
	public double chi_old[];
	public int gn=256;
	public double gx[];
	public double gy[];
	public double gdx=.01;
	public double dgx[];
	public double dgy[];
	public String equ="f(x)=x^2-1";
	public String equ2="f(x)";

	//________________________________________ methods ______________

	public void _initialization1() {

		xp[0]=0.;
		double sign=1.;
		int i;
		for(i=1;i<Nmax;i++){
		      // Spreads the roots alternately right and left of 0 using integer division: with
		      // Nmax=9 and xlim=1.4, xp[1]=0.28, xp[2]=-0.28, xp[3]=0.56, and so on up to
		      // xp[8]=-1.12.
		      xp[i]=0.8*xlim*((i+1)/2)*sign/(Nmax/2);
		      sign=-sign;
		}

//	set up graphics
		gdx=2.*xlim/gn;
		for(i=0;i<gn;i++){
			gx[i]=i*gdx-xlim;
			dgx[i]=gdx;
		}
	}

	public void _constraints1() {

	int i,j;
//	reset y positions and limit x positions
	for(i=0;i<Nmax;i++){
		yp[i]=0.;
		// Keeps every root inside [-xlim, xlim] so it stays within the plotted range.
		xp[i]=Math.max(Math.min(xp[i],xlim),-xlim);
	}

//	evaluate polynomial at sample values
	for(i=0;i<gn;i++){
		gy[i]=poly(gx[i]);
		// dgx and dgy hold the step from each sample to the next, evaluated one grid step further
		// on.
		dgy[i]=poly(gx[i]+gdx)-gy[i];
	}

//	line up strings for function name
	equ=String.format("f(x) =%4.2f",vscale) ;
	for(i=0;i<Nnow;i++){

		// Negative roots print as "x+|r|" rather than "x--r". %4.2f rounds the root to two
		// decimals.
		if(xp[i]>=0.){equ+=String.format("*(x-%4.2f )",xp[i]);}
		else {equ+=String.format("*(x+%4.2f )",Math.abs(xp[i]));}
	}

//	build coefficient list of expanded polynomial

//	start with the first root factor
	chi[1]=1.;
	chi[0]=-xp[0];
//	compute all subsequent coefficients
	for(i=1;i<Nnow;i++){
		for(j=0;j<=i;j++){
			// The old coefficients are copied first, because updating in place would overwrite
			// chi[j-1] before it is read.
			chi_old[j]=chi[j];
		}
		chi[0]=-xp[i]*chi_old[0];
		// The degree goes up by one each round. Since Nnow is at most Nmax-1, chi[Nnow] still fits
		// in Nmax slots.
		chi[i+1]=chi_old[i];
		for(j=1;j<=i;j++){
			chi[j]=chi_old[j-1]-xp[i]*chi_old[j];
		}
	}

//	scale all coefficients by vscale
	for(i=0;i<=Nnow;i++){
		chi[i]=vscale*chi[i];
	}

//	line up strings for function
	equ2=String.format("f(x) =%4.2f x^",chi[Nnow]);
	equ2+=String.valueOf(Nnow);
	for(i=Nnow-1;i>0;i--){
		if(chi[i]>=0.)equ2+=String.format("+%4.2f x^",chi[i]);
		else equ2+=String.format("-%4.2f x^",Math.abs(chi[i]));
		equ2+=String.valueOf(i);
	}
	if(chi[0]>=0.)equ2+=String.format("+%4.2f ",chi[0]);
	else equ2+=String.format("-%4.2f ",Math.abs(chi[0]));

	}

	/**
	 * Evaluates the same scaled polynomial in product form. Nnow must be at least 1, because xp[0]
	 * is always used.
	 */
	public double poly(double xx) {

	int i;
	double f;
	f=xx-xp[0];
	for (i=1;i<Nnow;i++){ f *= xx-xp[i]; }
	f *= vscale;
	return f;
	}

	public double _method_for_plot_panel_minimumX() {
		return -1.1*xlim;
	} // end of _method_for_plot_panel_minimumX method

	public double _method_for_plot_panel_maximumX() {
		return 1.1*xlim;
	} // end of _method_for_plot_panel_maximumX method

	public double _method_for_x_axis_x() {
		return -xlim;
	} // end of _method_for_x_axis_x method

	public double _method_for_x_axis_sizeX() {
		return xlim*2.;
	} // end of _method_for_x_axis_sizeX method

	public String _method_for_up_text() {
		return "+";
	} // end of _method_for_up_text method

	public void _method_for_up_action() {
		_simulation.disableLoop();
		// The upper cap keeps chi[Nnow] and xp within their Nmax-length arrays.
		Nnow=Math.min(Nnow+1, Nmax-1);
		_simulation.enableLoop();
	} // end of _method_for_up_action method

	public void _method_for_down_action() {
		_simulation.disableLoop();
		// At least one root is kept, which poly and the coefficient build rely on.
		Nnow=Math.max(Nnow-1, 1);
		_simulation.enableLoop();
	} // end of _method_for_down_action method

	public void _method_for_reset_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	} // end of _method_for_reset_action method

	//--------------------------------------------------------
	// Methods called by the simulation
	//--------------------------------------------------------
	
	/**
	 * Resets all the variables in the model 
	 */
	public synchronized void reset() {
		// The arrays are sized from Nmax and gn here, so this must run before _initialization1
		// fills them.
		Nmax = 9;
		xp = new double[Nmax];
		for (int i=0; i<Nmax; i++) xp[i] = 0.; // Overrides whatever in the xml
		yp = new double[Nmax];
		for (int i=0; i<Nmax; i++) yp[i] = 0.; // Overrides whatever in the xml
		vscale = 1.;
		Nnow = 3;
		xlim = 1.4;
		chi = new double[Nmax];
		for (int i=0; i<Nmax; i++) chi[i] = 0.; // Overrides whatever in the xml
		chi_old = new double[Nmax];
		for (int i=0; i<Nmax; i++) chi_old[i] = 0.; // Overrides whatever in the xml
		gn = 256;
		gx = new double[gn];
		gy = new double[gn];
		gdx = .01;
		dgx = new double[gn];
		dgy = new double[gn];
		equ = "f(x)=x^2-1";
		equ2 = "f(x)";
	}
	
	/**
	 * Initializes all the variables in the model 
	 */
	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}
	
	/**
	 * Do a step of the integrator
	 */
	public synchronized void step() {
	}
	
	/**
	 * Updates the variables in the package 
	 */
	public synchronized void update() {
		_constraints1();
	}

	/**
	 * Frees memory by setting object references to null 
	 */
	public void _freeMemory() {
		xp = null;
		yp = null;
		chi = null;
		chi_old = null;
		gx = null;
		gy = null;
		dgx = null;
		dgy = null;
		System.gc();
	}

} // end of polynomial class
