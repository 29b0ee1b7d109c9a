// Stand-in for camera2-pipe's request listener tracker.
package unnamed;

public final class RequestTracker {
}
