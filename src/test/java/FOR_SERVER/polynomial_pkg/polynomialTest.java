/*
 * JUnit tests that drive the polynomial simulation through its Swing view, using button clicks,
 * slider values and synthetic mouse events. Each test then checks the model's fields and the two
 * equation texts. JUnit builds a new test instance for each test, so every test gets its own model
 * and view, and close disposes the windows afterwards. The mouse helper takes world coordinates
 * and turns them into pixels through the plot panel.
 */
package FOR_SERVER.polynomial_pkg;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import applet.AppletHost;
import javax.swing.*;
import org.junit.After;
import org.junit.Test;

public class polynomialTest {
	/**
	 * Expected texts at the start, with roots 0, 0.28 and -0.28: x*(x-0.28)*(x+0.28) = x^3 -
	 * 0.0784 x, which prints as -0.08 x^1 in START2.
	 */
	static final String START = "f(x) =1.00*(x-0.00 )*(x-0.28 )*(x+0.28 )", START2 = "f(x) =1.00 x^3+0.00 x^2-0.08 x^1+0.00 ";
	/**
	 * Empty arguments; the view is read from the model's _view at construction.
	 */
	private final polynomial model = new polynomial(new String[0]);
	private final polynomialView view = model._view;

	@After
	public void close() {
		// Disposes every window, including the intro page a test may open, so no frame is left
		// over for the next test.
		for (Window window : Window.getWindows()) window.dispose();
	}

	/**
	 * Sends the event straight to the plot panel with button 1 held. It is not a popup trigger,
	 * and the pixel position depends on the panel's size at the time of the call.
	 */
	private void mouse(int id, double x, double y) {
		view.plot_panel.dispatchEvent(new MouseEvent(view.plot_panel, id, 0, MouseEvent.BUTTON1_DOWN_MASK,
				view.plot_panel.toPixelX(x), view.plot_panel.toPixelY(y), 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void startShowsTheWindowAndBothEquations() {
		JFrame frame = (JFrame) view.polynomials;
		assertEquals("polynomials", frame.getTitle());
		assertTrue(frame.isShowing());
		assertEquals(new Dimension(372, 467), frame.getSize());
		assertEquals(START, view.equation.getText());
		assertEquals(START2, view.equation2.getText());
	}

	@Test
	public void draggingARootMovesItOnTheAxisWithinTheLimits() {
		// Pressing at 0.28 picks root index 1, the second factor in START; the drag to y 0.5 must
		// still leave the root on the axis.
		mouse(MouseEvent.MOUSE_PRESSED, 0.28, 0);
		mouse(MouseEvent.MOUSE_DRAGGED, 0.7, 0.5);
		assertEquals(0.7, model.xp[1], 0.01);
		assertEquals(0, model.yp[1], 0);
		assertEquals(String.format("f(x) =1.00*(x-0.00 )*(x-%4.2f )*(x+0.28 )", model.xp[1]), view.equation.getText());
		assertNotEquals(START2, view.equation2.getText());
		// The plotted curve must hold exactly the model's gy values.
		assertArrayEquals(model.gy, view.poly_graph.y, 0);
		// Dragging past the right end clamps the root to 1.4.
		mouse(MouseEvent.MOUSE_DRAGGED, 1.5, 0);
		assertEquals(1.4, model.xp[1], 0);
		// Nothing sits at (-1.0, 0.5), so nothing is picked and the next drag must move no root.
		mouse(MouseEvent.MOUSE_PRESSED, -1.0, 0.5);
		mouse(MouseEvent.MOUSE_DRAGGED, -0.5, 0);
		assertEquals(1.4, model.xp[1], 0);
		assertEquals(-0.28, model.xp[2], 1e-9);
	}

	@Test
	public void sliderScalesThePolynomial() {
		// A slider value of 100 must give vscale -1, which flips the leading sign in both texts.
		view.scaler_slider.setValue(100);
		assertEquals(-1.0, model.vscale, 1e-9);
		assertTrue(view.equation.getText().startsWith("f(x) =-1.00*"));
		assertTrue(view.equation2.getText().startsWith("f(x) =-1.00 x^3"));
	}

	@Test
	public void plusAndMinusChangeTheDegreeUpToTheirLimits() {
		// One step up adds a root at 0.56 and a fourth marker.
		view.up.doClick();
		assertEquals(4, model.Nnow);
		assertEquals(START + "*(x-0.56 )", view.equation.getText());
		assertEquals(4, view.root_markers.numberOfElements);
		// Five more clicks would reach 9, but the degree stops at 8; eight clicks down would reach
		// 0, but it stops at 1.
		for (int i = 0; i < 5; i++) view.up.doClick();
		assertEquals(8, model.Nnow);
		for (int i = 0; i < 8; i++) view.down.doClick();
		assertEquals(1, model.Nnow);
		assertEquals("f(x) =1.00*(x-0.00 )", view.equation.getText());
	}

	@Test
	public void resetButtonRestoresTheStart() {
		// Changes the degree, the scale and root 0 first, so that reset has something to undo in
		// each of them.
		view.up.doClick();
		view.scaler_slider.setValue(400);
		mouse(MouseEvent.MOUSE_PRESSED, 0, 0);
		mouse(MouseEvent.MOUSE_DRAGGED, -0.9, 0);
		view.reset.doClick();
		assertEquals(3, model.Nnow);
		assertEquals(1.0, model.vscale, 0);
		assertEquals(0, model.xp[0], 0);
		assertEquals(300, view.scaler_slider.getValue());
		assertEquals(START, view.equation.getText());
		assertEquals(START2, view.equation2.getText());
	}

	@Test
	public void popupEntryOpensTheIntroPage() throws Exception {
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(polynomial._getModelDirectory());
		// Right-button press with the popup flag set, at pixel (20, 20).
		view.plot_panel.dispatchEvent(new MouseEvent(view.plot_panel, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 20, 1, true, MouseEvent.BUTTON3));
		JMenuItem entry = (JMenuItem) ((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]).getComponent(0);
		assertEquals("Intro Page", entry.getText());
		entry.doClick();
		JFrame page = null;
		// Keeps the last showing frame with that title; if there is none, page stays null and the
		// size check throws.
		for (Window window : Window.getWindows()) if (window.isShowing() && window instanceof JFrame && "Intro Page".equals(((JFrame) window).getTitle())) page = (JFrame) window;
		assertEquals(new Dimension(558, 345), page.getSize());
		JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
		// Polls for up to 50 × 100 ms, about 5 s, since the page text may not be loaded at once.
		for (int i = 0; i < 50 && !text.getText().contains("Drag a blue dot"); i++) Thread.sleep(100);
		assertTrue(text.getText().contains("Drag a blue dot"));
	}

	@Test
	public void closingTheWindowFreesTheModel() {
		// Turns off exit so that closing the window does not end the test run.
		view.getElement("polynomials").setProperty("exit", "false");
		JFrame frame = (JFrame) view.polynomials;
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertNull(model.xp);
		assertNull(model.gy);
	}

	@Test
	public void appletShowsTheSimulationInsideItsHost() {
		polynomialApplet applet = new polynomialApplet();
		new AppletHost(applet);
		polynomial inner = (polynomial) applet._model;
		for (JComponent part : new JComponent[] { inner._view.plot_panel, inner._view.scaler_slider, inner._view.up, inner._view.down, inner._view.reset, inner._view.equation, inner._view.equation2 })
			assertTrue(part.isShowing() && SwingUtilities.isDescendingFrom(part, applet));
		// Inside the applet, the parts show in the host, while the stand-alone frame stays hidden.
		assertFalse(((JFrame) inner._view.polynomials).isShowing());
		inner._view.up.doClick();
		applet._reset();
		assertEquals(3, inner.Nnow);
		inner._view.up.doClick();
		inner._view.scaler_slider.setValue(100);
		inner.xp[1] = 0.9;
		// _initialize must restore root 1 to 0.28 but keep the degree of 4 and the scale of -1 set
		// before it.
		applet._initialize();
		assertEquals(0.28, inner.xp[1], 1e-9);
		assertEquals(4, inner.Nnow);
		assertEquals(-1.0, inner.vscale, 1e-9);
		applet.stop();
		assertNull(inner.xp);
	}
}
