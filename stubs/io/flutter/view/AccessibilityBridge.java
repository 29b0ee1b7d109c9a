// Stand-in for the Flutter embedding's AccessibilityBridge: its root view, released flag, feature flags, the events it
// sends, and the accessibility channel messages it handles once attached.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.HashSet;
import java.util.Set;

import unnamed.AuthHelper;
import unnamed.TypedDispatcher;

public class AccessibilityBridge {
    public final View rootAccessibilityView;
    /** Set once the bridge is released. */
    public boolean u;
    public final Set<a> features = new HashSet<>();

    public AccessibilityBridge(View rootAccessibilityView) {
        this.rootAccessibilityView = rootAccessibilityView;
    }

    /**
     * The bridge handles the engine's accessibility messages from here on: the channel's handler (FeatureHost kind 2)
     * reads it from the channel through TypedDispatcher type 4.
     */
    public AccessibilityBridge(View rootAccessibilityView, AuthHelper accessibilityChannel) {
        this(rootAccessibilityView);
        accessibilityChannel.tertiary = new TypedDispatcher(4, this);
    }

    /** An embedded view's event goes out through the root view's parent. */
    public boolean externalViewRequestSendAccessibilityEvent(View embeddedView, View eventOrigin, AccessibilityEvent event) {
        // The embedded view and its origin are ignored and the event goes out unchanged; Flutter's
        // bridge first maps it onto its own virtual nodes.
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

    /** An event about one semantics node, which stands as a virtual view of the root view. */
    public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualViewId);
        return event;
    }

    public void sendAccessibilityEvent(int virtualViewId, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(virtualViewId, eventType));
    }

    /** Events go out through the root view's parent, and only while accessibility is on. */
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        AccessibilityManager manager = (AccessibilityManager) rootAccessibilityView.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        ViewParent parent = rootAccessibilityView.getParent();
        if (manager.isEnabled() && parent != null) {
            parent.requestSendAccessibilityEvent(rootAccessibilityView, event);
        }
    }
}
