// Stand-in for the device's window extensions layout component (the window backend): it keeps the listeners per context and hands them each layout the device reports.
package androidx.window.extensions.layout;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class WindowLayoutComponent {
    public final Map<Consumer<WindowLayoutInfo>, Context> listeners = new LinkedHashMap<>();

    public void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer) {
        listeners.put(consumer, context);
    }

    public void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
        listeners.remove(consumer);
    }

    /** The device reports a new layout for the given context. */
    public void onLayoutChanged(Context context, WindowLayoutInfo info) {
        // This method exists only in this stub as a hook for tests, and the real component has no
        // such method.
        for (Map.Entry<Consumer<WindowLayoutInfo>, Context> entry : new LinkedHashMap<>(listeners).entrySet()) {
            if (entry.getValue() == context) {
                entry.getKey().accept(info);
            }
        }
    }
}
