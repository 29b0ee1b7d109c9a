/*
 * A frame layout that passes accessibility events from its child views to a Flutter accessibility
 * bridge, together with a fixed anchor view. When the relay has no bridge, the events are refused
 * instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

public final class AccessibilityFrameLayout extends FrameLayout {
    public final View anchorView;
    public final EmbeddedAccessibilityRelay accessibilityBridge;

    public AccessibilityFrameLayout(Context context, EmbeddedAccessibilityRelay accessibilityBridge, View anchorView) {
        super(context);
        this.accessibilityBridge = accessibilityBridge;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean requestSendAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        io.flutter.view.AccessibilityBridge bridge = this.accessibilityBridge.bridge;
        // Returning false tells the caller that the event was not sent. This happens whenever the
        // relay has no bridge.
        if (bridge == null) {
            return false;
        }
        return bridge.externalViewRequestSendAccessibilityEvent(this.anchorView, view, accessibilityEvent);
    }
}
