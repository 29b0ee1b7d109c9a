// Stands in for CameraX's Futures.propagate callback: hands a future's outcome to a completer.
package unnamed;

public final class CallbackAdapter implements ResultCallback {
    public final ResultCompleter completer;

    public CallbackAdapter(int kind, ResultCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void handleValue(Object value) {
        completer.set(value);
    }

    @Override
    public void onError(Throwable error) {
        completer.setException(error);
    }
}
