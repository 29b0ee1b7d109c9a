// Stand-in for Play services' shared direct executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor {
    public static final Executor SHARED = new InlineExecutor(1);
}
