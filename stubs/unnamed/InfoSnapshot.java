// Stand-in for CameraX's CameraControlInternal.
package unnamed;

public interface InfoSnapshot {
}
