// Stand-in for firebase_messaging's background result (kind 0): any answer releases the latch.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchResult implements MethodResult {
    public final int kind;
    public final CountDownLatch latch;

    public LatchResult(int kind, CountDownLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void success(Object result) {
        latch.countDown();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        latch.countDown();
    }

    @Override
    public void notImplemented() {
        latch.countDown();
    }
}
