// Stand-in for a CameraX camera info state a camera info wrapper hands on.
package unnamed;

public interface TimelineInfo {
}
