// Stand-in for the EJS runtime: the view of a simulation
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	ControlElement getElement(String name);
	void read();
	void read(String name);
	void propagateValues();
	void reset();
	void update();
}
