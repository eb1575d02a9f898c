// Stand-in for the EJS runtime: a window of the view; it shows at the view's reset when it waits for it
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame(EjsControl.getDefaultScreen());
	private boolean waitForReset, visible, exit;
	private String onExit;

	public ControlFrame() {
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (onExit != null) control.invoke(onExit);
				if (exit) System.exit(0);
			}
		});
	}

	public Object getObject() { return frame; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "exit": exit = "true".equals(value); break;
			case "onExit": onExit = value.toString(); break;
			case "waitForReset": waitForReset = "true".equals(value); break;
			case "visible":
				visible = "true".equals(value);
				if (!waitForReset) show();
				break;
			default: super.setValue(property, value);
		}
	}

	public void show() { frame.setVisible(visible && ((javax.swing.JComponent) frame.getContentPane()).getTopLevelAncestor() == frame); }
}
