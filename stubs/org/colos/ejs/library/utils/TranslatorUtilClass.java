// Stand-in for the EJS runtime: the simulation's translations (none, so texts keep their defaults)
package org.colos.ejs.library.utils;

public class TranslatorUtilClass {
	public TranslatorUtilClass(org.colos.ejs.library.Simulation simulation) { }
}
