// Stands in for library callbacks posted to a handler or executor, picked by kind.
package unnamed;

import android.graphics.Typeface;

public final class DrainTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DrainTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((FontCallback) target).onTypefaceRetrieved((Typeface) payload);
                return;
            case 10:
                ((AudioEventListener) ((MultiTypeHolder) target).secondary).onDecoderStats((DecoderStats) payload);
                return;
            case 14:
                ((AudioSourceCallback) payload).onAmplitude(((AudioCapture) target).amplitude);
                return;
            case 15:
                ((AudioSourceCallback) target).onError((Throwable) payload);
                return;
            default:
                // The event goes to the sink held while Dart listens; with no listener it is dropped.
                EventSink sink = (EventSink) ((MultiTypeHolder) target).primary;
                if (sink != null) {
                    sink.success(payload);
                }
                return;
        }
    }
}
