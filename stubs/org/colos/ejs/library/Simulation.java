// Stand-in for the EJS runtime: joins a model and its view, resets and updates them, and holds the description pages
package org.colos.ejs.library;

import javax.swing.*;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
	protected FontUtil fontUtil;
	protected TranslatorUtilClass translatorUtil;
	private AbstractModel model;
	private View view;
	private final JPopupMenu descriptionMenu = new JPopupMenu();

	static public void setPathToLibrary(String path) { ResourceLoader.addSearchPath(path); }

	public abstract java.util.ArrayList getWindowsList();
	public abstract String getMainWindow();

	public void setUnderEjs(boolean underEjs) { }
	public void setCodebase(java.net.URL codebase) { if (codebase != null) ResourceLoader.addSearchPath(codebase.toString()); }
	public void setModel(AbstractModel model) { this.model = model; }
	public AbstractModel getModel() { return model; }
	public void setView(View view) { this.view = view; }
	public View getView() { return view; }

	/**
	 * These loop controls ignore their arguments and do nothing, so no play loop ever runs, unlike
	 * the EJS runtime, which steps and redraws the model on its own thread.
	 */
	public void setFPS(int fps) { }
	public void setStepsPerDisplay(int steps) { }
	public void setAutoplay(boolean autoplay) { }
	public void disableLoop() { }
	public void enableLoop() { }
	/**
	 * The state is fixed as paused and never playing.
	 */
	public boolean isPlaying() { return false; }
	public boolean isPaused() { return true; }
	public void processArguments(String[] args) { }
	protected void setViewLocale() { }
	/**
	 * The key is ignored and the text comes back unchanged, with no translation.
	 */
	public String translateString(String key, String text) { return text; }

	public void reset() {
		model.reset();
		view.reset();
		model.initialize();
		update();
	}

	public void update() {
		model.update();
		view.update();
	}

	public void addDescriptionPage(String name, String file, int width, int height) {
		descriptionMenu.add(name).addActionListener(e -> {
			JEditorPane page = new JEditorPane();
			page.setEditable(false);
			try {
				page.setPage(ResourceLoader.getResource(file));
			} catch (java.io.IOException exc) {
				page.setText(file + " not found");
			}
			JFrame window = new JFrame(name, org.colos.ejs.library.control.EjsControl.getDefaultScreen());
			window.add(new JScrollPane(page));
			window.setSize(width, height);
			window.setVisible(true);
		});
	}

	public JPopupMenu getDescriptionMenu() { return descriptionMenu; }

	public void initEmersion() {
		java.awt.Window main = (java.awt.Window) view.getElement(getMainWindow()).getObject();
		model._getApplet().setPreferredSize(main.getSize());
	}
}
