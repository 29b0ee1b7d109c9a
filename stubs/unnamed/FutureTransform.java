// Stand-in for a CameraX step that maps a value to its next future.
package unnamed;

public interface FutureTransform {
    Object transform(Object value);
}
