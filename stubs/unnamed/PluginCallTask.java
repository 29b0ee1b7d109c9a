// Stands in for firebase_crashlytics' worker calls, picked by kind: 4 setCustomKey, 5 recordError.
package unnamed;

import android.os.Handler;

import kotlin.Unit;

public final class PluginCallTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public PluginCallTask(Object a, Object b, Object c, Object d, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        CrashlyticsHolder.Core core = CrashlyticsHolder.getInstance().core;
        if (kind == 4) {
            ResultWrapper result = (ResultWrapper) c;
            try {
                core.customKeys.put((String) a, (String) b);
                result.invoke(new Result(Unit.INSTANCE));
            } catch (Exception e) {
                ChannelTarget.onException(result, e);
            }
            return;
        }
        ResultWrapper result = (ResultWrapper) c;
        try {
            EventSource source = (EventSource) a;
            // Only with collection off does a report stay unsent; otherwise it counts as sent (no server is reached).
            if (Boolean.FALSE.equals(core.dataCollectionEnabled)) {
                core.controller.keep(new RuntimeException(source.reason == null ? source.exception
                        : source.reason + ": " + source.exception));
            }
            // The reply goes out on the handler's thread.
            ((Handler) d).post(() -> result.invoke(new Result(Unit.INSTANCE)));
        } catch (Exception e) {
            ChannelTarget.onException(result, e);
        }
    }
}
