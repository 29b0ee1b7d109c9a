// Stands in for camera2-pipe's pending state.
package unnamed;

public final class PendingState extends StateItem {
}
