// Stand-in for the EJS runtime: a Swing applet that shows its simulation's window inside it
package org.colos.ejs.library;

import java.awt.Frame;

public class LauncherApplet extends javax.swing.JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	public Frame getParentFrame() { return (Frame) javax.swing.SwingUtilities.getAncestorOfClass(Frame.class, this); }

	public void captureWindow(AbstractModel model, String name) {
		setContentPane(((javax.swing.JFrame) model.getView().getElement(name).getObject()).getContentPane());
	}
}
