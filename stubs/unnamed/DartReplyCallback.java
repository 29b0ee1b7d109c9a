// Stand-in for the Kotlin callback a camera plugin Flutter API call completes: handler gets Dart's result.
package unnamed;

public final class DartReplyCallback implements ValueReplyCallback {
    public final ValueCallback handler;

    public DartReplyCallback(ValueCallback handler) {
        this.handler = handler;
    }

    @Override
    public void complete(ReplyResult result) {
        handler.invoke(result);
    }
}
