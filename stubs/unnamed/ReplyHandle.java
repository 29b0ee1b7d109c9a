// Stand-in for the record plugin's method result wrapper: results reach the wrapped result on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ReplyHandle implements MethodResult {
    public final MethodResult target;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ReplyHandle(MethodResult target) {
        this.target = target;
    }

    @Override
    public void success(Object result) {
        mainHandler.post(() -> new CallbackTask2(7, this, result).invoke());
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        mainHandler.post(() -> target.error(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        mainHandler.post(target::notImplemented);
    }
}
