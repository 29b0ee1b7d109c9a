// Stand-in for androidx.window's ExtensionWindowBackendApi1 (vendor API level 1).
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class Api1WindowBackend {
    public final WindowLayoutComponent component;
    public final ReflectionAdapter adapter;

    public Api1WindowBackend(WindowLayoutComponent component, ReflectionAdapter adapter) {
        this.component = component;
        this.adapter = adapter;
    }
}
