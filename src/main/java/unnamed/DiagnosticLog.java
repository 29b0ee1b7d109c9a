package unnamed;

import com.raldaro.frontend.MainActivity;

/**
 * Kind 5 is the screen capture channel's handler; fail is Kotlin's error().
 */
public final class DiagnosticLog implements CallHandler {
    public final int kind;

    public DiagnosticLog(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // The result must be a ReplyResult; any other MethodResult throws ClassCastException here.
        MainActivity.dispatchScreenCaptureCall(call, (ReplyResult) result);
    }
}
