// Stand-in for the Flutter embedding's KeyboardManager.Responder.OnKeyEventHandledCallback.
package unnamed;

public interface KeyEventResponder {
    void onKeyEventHandled(boolean handled);
}
