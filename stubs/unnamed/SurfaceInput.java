// Stands in for CameraX EncoderImpl's surface input.
package unnamed;

public final class SurfaceInput {
}
