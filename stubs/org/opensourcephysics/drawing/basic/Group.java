// Stand-in for Open Source Physics: a set of segments, or of round shapes of a size in pixels centred on their points
package org.opensourcephysics.drawing.basic;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class Group {
	public int numberOfElements;
	public double[] x = { 0 }, y = { 0 }, sizeX = { 0 }, sizeY = { 0 };
	public boolean shapes;
	public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
	public float lineWidth = 1;

	private static double at(double[] values, int i) { return values[Math.min(i, values.length - 1)]; }

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.setStroke(new BasicStroke(lineWidth));
		for (int i = 0; i < numberOfElements; i++) {
			int px = panel.toPixelX(at(x, i)), py = panel.toPixelY(at(y, i)), w = (int) at(sizeX, i), h = (int) at(sizeY, i);
			if (shapes) {
				g.setColor(fillColor);
				g.fillOval(px - w / 2, py - h / 2, w, h);
				g.setColor(lineColor);
				g.drawOval(px - w / 2, py - h / 2, w, h);
			} else {
				g.setColor(lineColor);
				g.drawLine(px, py, panel.toPixelX(at(x, i) + at(sizeX, i)), panel.toPixelY(at(y, i) + at(sizeY, i)));
			}
		}
	}

	public int pick(DrawingPanel2D panel, int px, int py) {
		for (int i = 0; i < numberOfElements; i++)
			if (Math.abs(panel.toPixelX(at(x, i)) - px) <= at(sizeX, i) / 2 && Math.abs(panel.toPixelY(at(y, i)) - py) <= at(sizeY, i) / 2) return i;
		return -1;
	}
}
