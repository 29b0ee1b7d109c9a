// Stand-in for a plugin's worker owner: the worker thread, the scheduler its tasks go through, and its error replies.
package unnamed;

import android.os.HandlerThread;

public final class WorkerHost {
    public final Worker worker;
    public final TaskScheduler scheduler;

    public WorkerHost(HandlerThread thread, TaskScheduler scheduler) {
        this.worker = new Worker(thread);
        this.scheduler = scheduler;
    }

    public static void replyError(MethodResult reply, Exception e) {
        reply.error("-1", e.getMessage(), null);
    }

    /** The thread the worker's tasks run on. */
    public static final class Worker {
        public final HandlerThread thread;

        public Worker(HandlerThread thread) {
            this.thread = thread;
        }
    }
}
