// Stands in for CameraX's AsyncFunction.
package unnamed;

public interface AsyncTransform {
    CancelableFuture apply(Object input) throws Exception;
}
