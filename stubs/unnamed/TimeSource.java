// Stand-in for camera2-pipe's TimeSource.
package unnamed;

public final class TimeSource {
}
