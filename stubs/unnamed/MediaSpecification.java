// Stands in for CameraX's MediaSpec: the video part.
package unnamed;

public final class MediaSpecification {
    public final VideoSpecification videoSpec;

    public MediaSpecification(VideoSpecification videoSpec) {
        this.videoSpec = videoSpec;
    }
}
