// Stand-in for camera-pipe's RequestMetadata as a capture listener gets it.
package unnamed;

public interface CameraSession {
}
