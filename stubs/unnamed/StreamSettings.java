// Stand-in for CameraX's StreamSpec.
package unnamed;

public final class StreamSettings {
}
