// Stand-in for Open Source Physics: sets the look and feel, and whether it decorates the windows
package org.opensourcephysics.display;

public class OSPRuntime {
	public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
		try {
			javax.swing.UIManager.setLookAndFeel(lookAndFeel);
		} catch (Exception exc) {
			System.err.println("Look and feel " + lookAndFeel + " not set: " + exc);
			return;
		}
		javax.swing.JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		javax.swing.JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
	}
}
