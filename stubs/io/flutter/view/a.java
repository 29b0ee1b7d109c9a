// Stand-in for the Flutter embedding's accessibility feature flag (R8-renamed) that AccessibilityBridge.o sets.
package io.flutter.view;

public final class a {
    public final int value;

    public a(int value) {
        this.value = value;
    }
}
