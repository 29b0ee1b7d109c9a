// Stand-in for androidx.window's SafeWindowLayoutComponentProvider: the device's layout component, or null when the device has none.
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/**
 * Returns the component without the validity checks androidx.window makes before using it.
 */
public final class LayoutComponentProvider {
    public final ClassLoader loader;
    public final ReflectionAdapter adapter;

    public LayoutComponentProvider(ClassLoader loader, ReflectionAdapter adapter) {
        this.loader = loader;
        this.adapter = adapter;
    }

    public WindowLayoutComponent getComponent() {
        try {
            Object extensions = ExtensionsUtil.windowExtensions(loader);
            Object component = extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
            return component instanceof WindowLayoutComponent ? (WindowLayoutComponent) component : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
