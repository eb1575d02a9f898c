// Stand-in for the EJS runtime: the simulation's font settings (the defaults)
package org.colos.ejs.library.utils;

public class FontUtil {
	public FontUtil(org.colos.ejs.library.Simulation simulation) { }
}
