/*
 * Routes a single accept call to one of several unrelated handlers, chosen by the kind fixed at
 * construction. Both the target's type and the meaning of the accepted value depend on that kind.
 * The kinds deliver layout info, release a surface, relay an event to a handler thread, store a
 * URI, fan an orientation out to rotation listeners, or close an encoder session.
 */
package unnamed;

import android.net.Uri;
import android.view.Surface;

import java.util.Map;
import java.util.Set;

public final class ConsumerDispatcher implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 5 have their own cases. Any other kind falls to the default, which treats
        // target as a layout observer.
        switch (this.kind) {
            case 0:
                ((DisplayFeatureListener) this.target).setWindowInfoListenerDisplayFeatures((LayoutInfo) obj);
                return;
            case 1: {
                Surface surface = (Surface) this.target;
                SurfaceResult result = (SurfaceResult) obj;
                surface.release();
                // getClass only acts as a null check on the result, and it runs after the surface
                // has already been released.
                result.getClass();
                return;
            }
            case 2: {
                EventRelay relay = (EventRelay) this.target;
                EventPayload payload = (EventPayload) obj;
                // Handling is deferred: the payload is posted to the owner's handler rather than
                // processed on the calling thread.
                relay.owner.handlerHost.post(new KindRunnable(3, relay, payload));
                return;
            }
            case 3:
                ((UriHolder) this.target).uri = (Uri) obj;
                return;
            case 4: {
                Map listeners = (Map) this.target;
                Orientation orientation = (Orientation) obj;
                for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                    // Gives the rotation relative to each key. For example, device 270 minus key
                    // rotation 90 gives 180, and a mirrored key flips it to -180 before
                    // normalization.
                    int degrees = orientation.degrees - ((DisplayInfoKey) entry.getKey()).rotation;
                    if (((DisplayInfoKey) entry.getKey()).mirrored) {
                        degrees = -degrees;
                    }
                    int normalized = RotationMath.normalizeDegrees(degrees);
                    RotationListener listener = (RotationListener) entry.getValue();
                    listener.getClass();
                    // Each update goes through the main-thread executor instead of calling the
                    // listener directly.
                    MainThreadExecutor.execute(new RotationUpdate(listener, normalized, -1, 2));
                }
                return;
            }
            case 5: {
                SessionState session = (SessionState) this.target;
                Logger.debug("VideoEncoderSession", "Surface can be closed: " + ((SurfaceResult) obj).surface);
                // Runs once the surface reports it can be closed. The session drops its active
                // surface, completes the release completer with its encoder, and then closes
                // itself.
                session.activeSurface = null;
                ((ResultCompleter) session.releaseCompleter).set((EncoderHandle) session.encoder);
                session.closeInternal();
                return;
            }
            default:
                ((LayoutObserver) this.target).onLayoutChanged((LayoutInfo) obj);
                return;
        }
    }
}
