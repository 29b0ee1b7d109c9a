// Stands in for CameraX future steps: kind 5 is Futures.transform's function step, kind 12 the provider state's init callback.
package unnamed;

public final class FutureStep implements AsyncTransform, ResultCallback {
    public final int kind;
    public final Object target;

    public FutureStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CancelableFuture apply(Object input) {
        return FutureUtils.immediateResult(((ContinuationCallback) target).convert(input));
    }

    @Override
    public void handleValue(Object value) {
    }

    /** A failed load drops the cached future, so the next load starts again. */
    @Override
    public void onError(Throwable error) {
        WindowInfoState state = (WindowInfoState) target;
        synchronized (state.lock) {
            state.cachedFuture = null;
        }
    }
}
