// Stands in for the CameraX listener told of a surface update.
package unnamed;

public interface SurfaceUpdateListener {
}
