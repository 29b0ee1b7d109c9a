// Stand-in for the Flutter embedding's MethodChannel result handler: encodes one reply for the Dart caller. Under the
// same name, kotlin.Result as a Pigeon Flutter API callback gets it: value is the success value or a ListenerWrapper.
package unnamed;

public final class ReplyResult implements MethodResult {
    public final ByteReply reply;
    public final Object value;

    public ReplyResult(ByteReply reply) {
        this.reply = reply;
        this.value = null;
    }

    public ReplyResult(Object value) {
        this.reply = null;
        this.value = value;
    }

    @Override
    public void success(Object result) {
        reply.reply(CallCodec.INSTANCE.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.reply(CallCodec.INSTANCE.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    // A null reply is how the engine tells Dart that no handler implements the method.
    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}
