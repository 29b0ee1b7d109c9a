// Stands in for CameraX's VideoEncoderDataSpace.
package unnamed;

public enum ColorDataSpace {
    UNSPECIFIED,
    BT709
}
