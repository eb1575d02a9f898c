// Stand-in for the EJS runtime: a set of round shapes that the mouse can drag when their position is enabled
package org.colos.ejs.library.control.drawing2d;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class ControlShapeSet2D extends ControlSegmentSet2D {
	private boolean enabledPosition;
	private int picked = -1;

	public ControlShapeSet2D() { group.shapes = true; }

	protected void setValue(String property, Object value) {
		if (property.equals("enabledPosition")) enabledPosition = "true".equals(value);
		else super.setValue(property, value);
		if (property.equals("parent")) listenTo(panel(value));
	}

	private void listenTo(DrawingPanel2D panel) {
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) { picked = enabledPosition ? group.pick(panel, e.getX(), e.getY()) : -1; }
			public void mouseDragged(MouseEvent e) {
				if (picked < 0) return;
				double[] x = group.x, y = group.y;
				x[picked] = panel.toWorldX(e.getX());
				y[picked] = panel.toWorldY(e.getY());
				control.variableChanged(variable("x"), x);
				control.variableChanged(variable("y"), y);
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
	}
}
