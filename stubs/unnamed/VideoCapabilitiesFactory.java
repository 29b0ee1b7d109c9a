// Stand-in for CameraX's VideoEncoderInfo finder.
package unnamed;

public final class VideoCapabilitiesFactory {
}
