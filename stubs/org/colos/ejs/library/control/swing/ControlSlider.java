// Stand-in for the EJS runtime: a slider bound to a variable between a minimum and a maximum
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	static private final int STEPS = 400;
	private final JSlider slider = new JSlider(0, STEPS);
	private double minimum = 0, maximum = 1, value;
	private boolean showing;

	public ControlSlider() {
		slider.addChangeListener(e -> {
			if (!showing) control.variableChanged(variable("variable"), minimum + (maximum - minimum) * slider.getValue() / STEPS);
		});
	}

	public Object getObject() { return slider; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable": this.value = toDouble(value); break;
			case "minimum": minimum = toDouble(value); break;
			case "maximum": maximum = toDouble(value); break;
			default: super.setValue(property, value); return;
		}
		showing = true;
		slider.setValue((int) Math.round((this.value - minimum) * STEPS / (maximum - minimum)));
		showing = false;
	}
}
