// Stand-in for the EJS runtime: one segment drawn on its parent drawing panel
package org.colos.ejs.library.control.drawing2d;

public class ControlSegment2D extends ControlSegmentSet2D {
	public ControlSegment2D() { super(new org.opensourcephysics.drawing.basic.ElementSegment()); }
}
