// Stand-in for the Flutter embedding's EventChannel sink: events go to Dart as success envelopes while the sink is
// the channel's active one.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class IncomingStreamSink implements EventSink {
    public final AuthHelper handler;

    public IncomingStreamSink(AuthHelper handler) {
        this.handler = handler;
    }

    @Override
    public void success(Object event) {
        if (((AtomicReference) handler.secondary).get() != this) {
            return;
        }
        EventChannelSetup channel = (EventChannelSetup) handler.tertiary;
        channel.messenger.send(channel.name, channel.codec.encodeSuccessEnvelope(event));
    }
}
