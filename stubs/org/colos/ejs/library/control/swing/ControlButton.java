// Stand-in for the EJS runtime: a button that runs its action, then its second action
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();
	private String action, secondAction;

	public ControlButton() {
		button.addActionListener(e -> {
			control.invoke(action);
			control.invoke(secondAction);
		});
	}

	public Object getObject() { return button; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "text": button.setText(value.toString()); break;
			case "image": button.setIcon(new javax.swing.ImageIcon(ResourceLoader.getResource(value.toString()))); break;
			case "action": action = value.toString(); break;
			case "_ejs_SecondAction_": secondAction = value.toString(); break;
			default: super.setValue(property, value);
		}
	}
}
