// Stands in for camera2-pipe's active state.
package unnamed;

public final class ActiveState extends StateItem {
}
