/*
 * Builds a comma-separated list of library names that starts with media3.common. Each name is
 * appended only the first time it is registered, and a lock guards every update.
 */
package unnamed;

import java.util.HashSet;

public abstract class LibraryRegistry {
	public static final HashSet registeredModules = new HashSet();
	public static String libraries = "media3.common";

	public static synchronized void registerLibrary(String library) {
		if (registeredModules.add(library)) {
			libraries = libraries + ", " + library;
		}
	}
}
