// Stand-in for Open Source Physics: finds a resource in the class path or at a URL, through its search paths
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<>(List.of(""));

	public static void addSearchPath(String path) { searchPaths.add(path); }

	public static URL getResource(String name) {
		for (String path : searchPaths) {
			URL url = ResourceLoader.class.getClassLoader().getResource((path + name).replaceFirst("^/", ""));
			if (url != null) return url;
			try {
				url = new URL(path + name);
				url.openStream().close();
				return url;
			} catch (java.io.IOException exc) { }
		}
		return null;
	}
}
