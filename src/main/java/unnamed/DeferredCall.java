/*
 * Captures the arguments for one of two deferred calls and performs it when run. Kind 0 dispatches
 * a request to a Dispatcher; kind 1 writes audio bytes through the plugin.
 */
package unnamed;

import org.raldaro.wfcc_native_video.WfccNativeVideoPlugin;

public final class DeferredCall implements Runnable {
    public final int kind;
    /**
     * payload holds the Request for kind 0 and the byte array for kind 1.
     */
    public final Object target, payload;
    public final int offset, length;
    public final long timeUs;

    public DeferredCall(Dispatcher dispatcher, Request request, long timeUs, int offset, int length) {
        this.kind = 0;
        this.target = dispatcher; this.payload = request; this.timeUs = timeUs;
        this.offset = offset; this.length = length;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Dispatcher) target).dispatch((Request) payload, timeUs, offset, length);
                return;
            default:
                // The plugin call takes the byte array after offset, so the arguments are
                // reordered from the constructor's order.
                WfccNativeVideoPlugin.runAudioOutWrite(
                        (WfccNativeVideoPlugin) target, timeUs, offset,
                        (byte[]) payload, length);
                return;
        }
    }

    public DeferredCall(WfccNativeVideoPlugin plugin, long timeUs, int offset, byte[] data, int length) {
        this.kind = 1;
        this.target = plugin; this.timeUs = timeUs; this.offset = offset;
        this.payload = data; this.length = length;
    }
}
