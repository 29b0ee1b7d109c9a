// Stands in for CameraX's SequentialExecutor state: its queue, run state and drain count.
package unnamed;

import java.util.ArrayDeque;

public class SerialExecutor {
    public final ArrayDeque queue = new ArrayDeque();
    public ExecutorState state = ExecutorState.IDLE;
    public long workerRunCount;
}
