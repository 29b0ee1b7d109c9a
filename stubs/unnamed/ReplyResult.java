// Stand-in for the Flutter embedding's MethodChannel result handler: encodes one reply for the Dart caller.
package unnamed;

public final class ReplyResult implements MethodResult {
    public final ByteReply reply;

    public ReplyResult(ByteReply reply) {
        this.reply = reply;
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
