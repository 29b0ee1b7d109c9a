// Stand-in for wakelock_plus's Pigeon message handlers: kind 0 toggles ([[enable]] in, [null] out), kind 1 answers
// isEnabled ([[enabled]]). A failure is answered with Pigeon's error list.
package unnamed;

import android.util.Log;

import java.util.List;

public final class ReplyAdapter implements MessageCallback {
    public final WakelockCallback api;
    public final int kind;

    public ReplyAdapter(WakelockCallback api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, ReplyCallback reply) {
        List wrapped;
        try {
            if (kind == 0) {
                api.toggle((Boolean) ((List) ((List) message).get(0)).get(0));
                wrapped = Lists.singletonList(null);
            } else {
                wrapped = Lists.singletonList(Lists.singletonList(api.isEnabled()));
            }
        } catch (Throwable e) {
            wrapped = Lists.listOf(e.getClass().getSimpleName(), e.toString(),
                    EncoderRegistry.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)));
        }
        reply.reply(wrapped);
    }
}
