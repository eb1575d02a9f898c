// Stand-in for the EJS runtime: what a generated model inherits
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
	public LauncherApplet __theApplet;
	public String[] __theArguments;
	protected ExternalApp _external = new ExternalApp(this);

	public abstract View getView();
	public abstract Simulation getSimulation();
	public abstract void reset();
	public abstract void initialize();
	public abstract void step();
	public abstract void update();
	public abstract void _freeMemory();
	public abstract void _externalSetValues(boolean initialization, ExternalApp theExtApp);

	public void _reset() { getSimulation().reset(); }

	public void _initialize() {
		initialize();
		getSimulation().update();
	}

	public void _onExit() { _freeMemory(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }
}
