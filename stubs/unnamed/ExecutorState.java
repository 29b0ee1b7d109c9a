// Stands in for CameraX SequentialExecutor's worker state.
package unnamed;

public enum ExecutorState {
    IDLE,
    RUNNING
}
