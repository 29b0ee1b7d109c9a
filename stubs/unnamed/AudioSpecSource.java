// Stand-in for CameraX's AudioSpec.
package unnamed;

public final class AudioSpecSource {
}
