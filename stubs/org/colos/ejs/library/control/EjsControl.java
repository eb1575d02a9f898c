// Stand-in for the EJS runtime: a view made of control elements whose properties are bound to the model
package org.colos.ejs.library.control;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.*;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
	static private java.awt.GraphicsConfiguration defaultScreen;
	private final Simulation simulation;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, String> listeners = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private boolean updateSimulation;

	public static class Value {
		private final Object object;
		Value(Object object) { this.object = object; }
		public Object getObject() { return object; }
	}

	static public void setDefaultScreen(int screen) {
		defaultScreen = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[screen].getDefaultConfiguration();
	}

	static public java.awt.GraphicsConfiguration getDefaultScreen() { return defaultScreen; }

	public EjsControl(Simulation simulation, String name, java.awt.Frame frame) { this.simulation = simulation; }

	public abstract void read(String name);
	public abstract void propagateValues();

	public void addTarget(String name, Object target) { targets.put(name, target); }
	public void initialize() { propagateValues(); }
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }
	public void setUserCodebase(java.net.URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }
	public void addListener(String variable, String action) { listeners.put(variable, action); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public void setValue(String name, Object value) { values.put(name, value instanceof double[] ? ((double[]) value).clone() : value); }
	public Value getValue(String name) { return new Value(values.get(name)); }
	public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
	public String getString(String name) { return (String) values.get(name); }
	boolean holds(String name) { return values.containsKey(name); }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	public void reset() {
		for (ControlElement element : elements.values()) if (element instanceof ControlFrame) ((ControlFrame) element).show();
	}

	public void variableChanged(String variable, Object value) {
		values.put(variable, value);
		if (listeners.containsKey(variable)) invoke(listeners.get(variable));
	}

	public void apply(String variable) {
		read(variable);
		if (updateSimulation) simulation.update();
	}

	public void updateAfterModelAction() { simulation.update(); }

	Object evaluate(String expression) { return expression.endsWith(")") ? invoke(expression) : values.get(expression); }

	public Object invoke(String call) {
		int paren = call.indexOf('('), dot = call.lastIndexOf('.', paren);
		Object target = dot < 0 ? this : targets.get(call.substring(0, dot));
		String method = call.substring(dot + 1, paren), argument = call.substring(paren + 1, call.length() - 1).replace("\"", "");
		try {
			if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
			return target.getClass().getMethod(method, String.class).invoke(target, argument);
		} catch (ReflectiveOperationException exc) {
			throw new RuntimeException(call, exc);
		}
	}

	public void addElementsMenuEntries() {
		MouseAdapter popup = new MouseAdapter() {
			public void mousePressed(MouseEvent e) { mouseReleased(e); }
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger()) simulation.getDescriptionMenu().show(e.getComponent(), e.getX(), e.getY());
			}
		};
		for (ControlElement element : elements.values())
			if (element.getObject() instanceof javax.swing.JComponent) ((javax.swing.JComponent) element.getObject()).addMouseListener(popup);
	}
}
