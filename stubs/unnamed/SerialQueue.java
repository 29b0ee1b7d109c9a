// Stand-in for Crashlytics' CrashlyticsWorker: tasks run one after another on its executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class SerialQueue {
    public final ExecutorService executor;

    public SerialQueue(ExecutorService executor) {
        this.executor = executor;
    }
}
