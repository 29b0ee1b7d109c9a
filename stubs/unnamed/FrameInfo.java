// Stand-in for camera-pipe's FrameInfo: a frame's final metadata.
package unnamed;

public final class FrameInfo {
    public final FrameMetadata metadata;

    public FrameInfo(FrameMetadata metadata) {
        this.metadata = metadata;
    }
}
