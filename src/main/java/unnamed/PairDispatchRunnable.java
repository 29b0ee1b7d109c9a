/*
 * Carries one event pair to the owner's hub dispatcher on whatever thread runs it. The pair must
 * hold an Integer first and a TimelineHolder second, and both are cast on each run, so other types
 * throw ClassCastException. Mode 0 calls dispatchPrimary and every other mode calls
 * dispatchSecondary, each given the same sink and completion callback.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final CompletionCallback callback;
    public final EventSink listener;
    public final EventListenerForwarder owner;
    public final Pair pair;
    public final int mode;

    public PairDispatchRunnable(EventListenerForwarder eventListenerForwarder, Pair pair, EventSink eventSink, CompletionCallback completionCallback, int mode) {
        this.mode = mode;
        this.owner = eventListenerForwarder;
        this.pair = pair;
        this.listener = eventSink;
        this.callback = completionCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                EventHub eventSourceRegistry = this.owner.hub;
                Pair pair = this.pair;
                // The Integer is unboxed, so a null first element throws NullPointerException.
                eventSourceRegistry.dispatcher.dispatchPrimary(((Integer) pair.first).intValue(), (TimelineHolder) pair.second, this.listener, this.callback);
                return;
            }
            default: {
                EventHub eventSourceRegistry = this.owner.hub;
                Pair pair = this.pair;
                eventSourceRegistry.dispatcher.dispatchSecondary(((Integer) pair.first).intValue(), (TimelineHolder) pair.second, this.listener, this.callback);
                return;
            }
        }
    }
}
