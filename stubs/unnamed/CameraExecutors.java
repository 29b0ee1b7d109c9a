// Stand-in for CameraX's CameraXExecutors: the shared IO executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraExecutors {
    private static final Executor IO = Executors.newCachedThreadPool();

    public static Executor ioExecutor() {
        return IO;
    }
}
