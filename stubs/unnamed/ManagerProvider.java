// Stands in for camera2-pipe's provider of the CameraManager.
package unnamed;

public interface ManagerProvider {
    Object get();
}
