// Stand-in for the EJS runtime: a set of segments drawn on its parent drawing panel
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.basic.Group;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class ControlSegmentSet2D extends ControlElement {
	protected final Group group;

	public ControlSegmentSet2D() { this(new Group()); }

	protected ControlSegmentSet2D(Group group) { this.group = group; }

	public Object getObject() { return group; }

	protected DrawingPanel2D panel(Object name) { return (DrawingPanel2D) control.getElement(name.toString()).getObject(); }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "parent": panel(value).addElement(group); break;
			case "numberOfElements": group.numberOfElements = (int) toDouble(value); break;
			case "x": group.x = toArray(value); break;
			case "y": group.y = toArray(value); break;
			case "sizeX": group.sizeX = toArray(value); break;
			case "sizeY": group.sizeY = toArray(value); break;
			case "lineColor": group.lineColor = toColor(value); break;
			case "fillColor": group.fillColor = toColor(value); break;
			case "lineWidth": group.lineWidth = (float) toDouble(value); break;
			default: super.setValue(property, value);
		}
	}

	private static double[] toArray(Object value) { return value instanceof double[] ? (double[]) value : new double[] { toDouble(value) }; }

	private static java.awt.Color toColor(Object value) {
		try {
			return (java.awt.Color) java.awt.Color.class.getField(value.toString()).get(null);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException("color " + value, exc);
		}
	}
}
