// Stand-in for the EJS runtime: an element of the view, whose properties are constants, variables or model methods
package org.colos.ejs.library.control;

import java.awt.*;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.BoxLayout;
import javax.swing.RootPaneContainer;

public abstract class ControlElement {
	protected EjsControl control;
	private final Map<String, String> bindings = new LinkedHashMap<>();
	private String position;

	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		if (value.matches("%.*%")) bindings.put(property, value.substring(1, value.length() - 1));
		else if (control.holds(value)) bindings.put(property, value);
		else setValue(property, value.replaceAll("^\"(.*)\"$", "$1"));
		return this;
	}

	protected String variable(String property) { return bindings.get(property); }

	void update() {
		for (Map.Entry<String, String> binding : bindings.entrySet()) setValue(binding.getKey(), control.evaluate(binding.getValue()));
		if (getObject() instanceof Component) ((Component) getObject()).repaint();
	}

	protected void setValue(String property, Object value) {
		switch (property) {
			case "position": position = Character.toUpperCase(value.toString().charAt(0)) + value.toString().substring(1); break;
			case "parent":
				((javax.swing.JComponent) getObject()).setAlignmentX(Component.LEFT_ALIGNMENT);
				control.getElement(value.toString()).container().add((Component) getObject(), position);
				break;
			case "layout":
				Container container = container();
				if (value.equals("border")) container.setLayout(new BorderLayout());
				else container.setLayout(new BoxLayout(container, value.equals("VBOX") ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
				break;
			case "size":
				String[] size = value.toString().split(",");
				Dimension dimension = new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
				if (getObject() instanceof Window) ((Window) getObject()).setSize(dimension);
				else ((Component) getObject()).setPreferredSize(dimension);
				break;
		}
	}

	private Container container() {
		Object object = getObject();
		return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}
}
