// Stand-in for the Flutter embedding's AccessibilityBridge.Action: a semantics action by its engine value.
package unnamed;

public final class SemanticsAction {
    public final int value;

    public SemanticsAction(int value) {
        this.value = value;
    }
}
