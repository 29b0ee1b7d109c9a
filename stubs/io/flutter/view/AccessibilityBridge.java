// Stand-in for the Flutter embedding's AccessibilityBridge: its root view, released flag and accessibility feature flags.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashSet;
import java.util.Set;

public class AccessibilityBridge {
    public final View rootAccessibilityView;
    /** Set once the bridge is released. */
    public boolean u;
    public final Set<a> features = new HashSet<>();

    public AccessibilityBridge(View rootAccessibilityView) {
        this.rootAccessibilityView = rootAccessibilityView;
    }

    /** An embedded view's event goes out through the root view's parent. */
    public boolean externalViewRequestSendAccessibilityEvent(View embeddedView, View eventOrigin, AccessibilityEvent event) {
        ViewParent parent = rootAccessibilityView.getParent();
        return parent != null && parent.requestSendAccessibilityEvent(rootAccessibilityView, event);
    }

    /** Turns an accessibility feature flag on or off. */
    public void o(a feature, boolean enabled) {
        if (enabled) {
            features.add(feature);
        } else {
            features.remove(feature);
        }
    }
}
