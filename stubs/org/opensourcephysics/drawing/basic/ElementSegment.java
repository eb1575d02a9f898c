// Stand-in for Open Source Physics: one segment, drawn as a set of one
package org.opensourcephysics.drawing.basic;

public class ElementSegment extends Group {
	public ElementSegment() { numberOfElements = 1; }
}
