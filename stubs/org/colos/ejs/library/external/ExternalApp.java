// Stand-in for the EJS runtime: the link to an external application, which takes the model's initial values
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

public class ExternalApp {
	private final AbstractModel model;

	public ExternalApp(AbstractModel model) { this.model = model; }

	public void resetIC() { model._externalSetValues(true, this); }
}
