// Stands in for CameraX's CameraXExecutors.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    public static Executor directExecutor() {
        return new InlineExecutor(1);
    }
}
