// Stand-in for firebase-messaging's TopicsSubscriber: topic operations wait in the store for the messaging server.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicSubscriber {
    public final AppSettings settings;
    public final AppIdStore store;
    public final ServiceHolder rpc;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public TopicSubscriber(AppSettings settings, AppIdStore store, ServiceHolder rpc, Context context,
            ScheduledThreadPoolExecutor executor) {
        this.settings = settings;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }

    /** The task completes when the server has taken the operation. */
    public SimpleTask enqueue(TopicOperation operation) {
        synchronized (store) {
            store.queue.add(operation.operation + "!" + operation.topic);
        }
        return new SimpleTask(false, null, null);
    }

    /** Sending needs the messaging server, which isn't here: the operations stay queued. */
    public void flush() {
    }
}
