// Stand-in for the EJS runtime: shows the text of an equation
package org.colos.ejs.library.control.swing;

import atp.cHotEqn;
import org.colos.ejs.library.control.ControlElement;

public class ControlEquation extends ControlElement {
	private final cHotEqn equation = new cHotEqn();

	public Object getObject() { return equation; }

	protected void setValue(String property, Object value) {
		if (property.equals("variable")) equation.setText(value.toString());
		else super.setValue(property, value);
	}
}
