// Stand-in for the EJS runtime: a drawing panel with a fixed scale
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	public Object getObject() { return panel; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "minimumX": panel.minimumX = toDouble(value); break;
			case "maximumX": panel.maximumX = toDouble(value); break;
			case "minimumY": panel.minimumY = toDouble(value); break;
			case "maximumY": panel.maximumY = toDouble(value); break;
			default: super.setValue(property, value);
		}
	}
}
