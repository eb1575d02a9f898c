// Stand-in for the EJS runtime: a panel of the view
package org.colos.ejs.library.control.swing;

public class ControlPanel extends org.colos.ejs.library.control.ControlElement {
	private final javax.swing.JPanel panel = new javax.swing.JPanel();

	public Object getObject() { return panel; }
}
