// Stand-in for camera2-pipe's Request.
package unnamed;

public final class CaptureRequestSpec {
}
