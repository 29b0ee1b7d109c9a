package org.raldaro.wfcc_native_video;

import unnamed.MethodResult;

/** Runs one of two deferred plugin calls, selected by {@code kind}. */
public final class PluginTask implements Runnable {
    /**
     * 0 answers a frame push through answerPush; 1 finishes a decoder dispose. Only the
     * constructors set it.
     */
    public final int kind;
    public final Object payload;
    public final WfccNativeVideoPlugin.DecoderEntry entry;
    public final MethodResult reply;

    public PluginTask(DecodedFrameSize size, WfccNativeVideoPlugin.DecoderEntry entry, MethodResult reply) {
        this.kind = 0;
        this.payload = size;
        this.entry = entry;
        this.reply = reply;
    }

    public PluginTask(WfccNativeVideoPlugin.DecoderEntry entry, WfccNativeVideoPlugin plugin, MethodResult reply) {
        this.kind = 1;
        this.entry = entry;
        this.payload = plugin;
        this.reply = reply;
    }

    @Override public void run() {
        switch (kind) {
            // The cast holds because each constructor pairs its payload type with its kind.
            case 0: WfccNativeVideoPlugin.answerPush((DecodedFrameSize) payload, entry, reply); break;
            // Any kind other than 0 takes this branch.
            default: WfccNativeVideoPlugin.finishDispose(
                    entry, (WfccNativeVideoPlugin) payload, reply); break;
        }
    }
}
