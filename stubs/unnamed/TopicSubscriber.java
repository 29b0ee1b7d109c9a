// Stand-in for firebase-messaging's TopicsSubscriber: topic operations wait in the store until the messaging server
// has taken them, in order.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicSubscriber {
    public final AppSettings settings;
    public final AppIdStore store;
    public final ServiceHolder rpc;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    private final Map<String, ArrayDeque<SimpleTask>> pending = new HashMap<>();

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
        String item = operation.operation + "!" + operation.topic;
        SimpleTask task = new SimpleTask(false, null, null);
        synchronized (store) {
            store.queue.add(item);
            pending.computeIfAbsent(item, key -> new ArrayDeque<>()).add(task);
        }
        return task;
    }

    /** Sends the queued operations on the executor's one thread; a failed request stays queued for the next flush. */
    public void flush() {
        executor.execute(() -> {
            String item;
            while ((item = store.queue.peek()) != null) {
                try {
                    TaskUtils.await(rpc.topicRequest(item.substring(0, 1), item.substring(2)));
                } catch (Exception e) {
                    Log.e("FirebaseMessaging", "Topic operation failed: " + item, e);
                    return;
                }
                SimpleTask task;
                synchronized (store) {
                    store.queue.remove(item);
                    ArrayDeque<SimpleTask> tasks = pending.get(item);
                    task = tasks == null ? null : tasks.poll();
                }
                if (task != null) {
                    task.trySetResult(null);
                }
            }
        });
    }
}
