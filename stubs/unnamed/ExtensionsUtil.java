// Stand-in for androidx.window's ExtensionsUtil: the vendor API level of the device's window extensions, 0 when there are none.
package unnamed;

public final class ExtensionsUtil {
    public static Object windowExtensions(ClassLoader loader) throws ReflectiveOperationException {
        Class provider = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
        return provider.getMethod("getWindowExtensions").invoke(null);
    }

    public static int vendorApiLevel() {
        try {
            Object extensions = windowExtensions(WindowBackendLocator.class.getClassLoader());
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return 0;
        }
    }
}
