// Stand-in for the Flutter embedding's AccessibilityEventsDelegate: the accessibility bridge of a platform view, when there is one.
package unnamed;

import io.flutter.view.AccessibilityBridge;

public final class EmbeddedAccessibilityRelay {
    public AccessibilityBridge bridge;
}
