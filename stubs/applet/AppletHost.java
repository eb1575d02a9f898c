// Stand-in for a browser: a frame that holds an applet, whose code base is the folder of the compiled classes
package applet;

import java.applet.*;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class AppletHost extends javax.swing.JFrame implements AppletStub {
	private final Applet applet;

	public AppletHost(Applet applet) {
		super(applet.getClass().getSimpleName());
		this.applet = applet;
		applet.setStub(this);
		add(applet);
		applet.init();
		applet.start();
		pack();
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
			}
		});
		setVisible(true);
	}

	public static void main(String[] args) throws Exception {
		new AppletHost((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance());
	}

	public boolean isActive() { return isShowing(); }
	public URL getCodeBase() { return AppletHost.class.getProtectionDomain().getCodeSource().getLocation(); }
	public URL getDocumentBase() { return getCodeBase(); }
	/**
	 * Every parameter reads as null here, unlike a browser, which returns the value given for that
	 * name on the page.
	 */
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return null; }
	public void appletResize(int width, int height) { applet.setSize(width, height); }
}
