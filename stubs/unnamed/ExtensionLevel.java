// Stands in for a CameraX configuration constant read before loading.
package unnamed;

public final class ExtensionLevel {
    public static final ExtensionLevel CURRENT = new ExtensionLevel();
}
