// Stand-in for androidx.window's WindowInfoTracker companion, whose class loader finds the device's extensions.
package unnamed;

public final class WindowBackendLocator {
}
