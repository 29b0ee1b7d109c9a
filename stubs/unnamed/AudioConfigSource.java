// Stands in for CameraX's audio config passed to the audio settings resolver.
package unnamed;

public interface AudioConfigSource {
}
