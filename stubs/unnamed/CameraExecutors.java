// Stand-in for CameraX's CameraXExecutors: the direct executor and the shared IO executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraExecutors {
    private static final Executor IO = Executors.newCachedThreadPool();

    private CameraExecutors() {
    }

    public static Executor directExecutor() {
        return new InlineExecutor(1);
    }

    public static Executor ioExecutor() {
        return IO;
    }
}
