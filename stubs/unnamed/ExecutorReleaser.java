// Stand-in for Media3's releaser of a loader's executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorReleaser {
    public final int kind;

    public ExecutorReleaser(int kind) {
        this.kind = kind;
    }

    public void accept(ExecutorService executor) {
        executor.shutdown();
    }
}
