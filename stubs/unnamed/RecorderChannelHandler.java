// Stand-in for the record plugin's method call handler: its channel to Dart and its error replies.
package unnamed;

public final class RecorderChannelHandler {
    public final MethodChannelSetup channel;

    public RecorderChannelHandler(MethodChannelSetup channel) {
        this.channel = channel;
    }

    public static void replyError(MethodResult reply, Exception e) {
        reply.error("-1", e.getMessage(), e.getCause() != null ? e.getCause().toString() : null);
    }
}
