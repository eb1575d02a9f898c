// Stand-in for Open Source Physics: a Swing panel that draws its elements between fixed world limits
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import org.opensourcephysics.drawing.basic.Group;

public class DrawingPanel2D extends javax.swing.JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	private final List<Group> elements = new ArrayList<>();

	public DrawingPanel2D() { setBackground(java.awt.Color.WHITE); }

	public void addElement(Group element) { elements.add(element); }

	public int toPixelX(double x) { return (int) Math.round((x - minimumX) * getWidth() / (maximumX - minimumX)); }
	public int toPixelY(double y) { return (int) Math.round((maximumY - y) * getHeight() / (maximumY - minimumY)); }
	public double toWorldX(int x) { return minimumX + x * (maximumX - minimumX) / getWidth(); }
	public double toWorldY(int y) { return maximumY - y * (maximumY - minimumY) / getHeight(); }

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		((Graphics2D) g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
		for (Group element : elements) element.draw((Graphics2D) g, this);
	}
}
