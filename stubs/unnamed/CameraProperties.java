// Stand-in for CameraX camera-pipe's CameraProperties.
package unnamed;

public final class CameraProperties {
    public final CameraMetadata metadata;

    public CameraProperties(CameraMetadata metadata) {
        this.metadata = metadata;
    }
}
