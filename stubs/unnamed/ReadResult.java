// Stands in for CameraX's AudioStream.PacketInfo.
package unnamed;

public final class ReadResult {
    public final int sizeInBytes;
    public final long timestampNs;

    public ReadResult(int sizeInBytes, long timestampNs) {
        this.sizeInBytes = sizeInBytes;
        this.timestampNs = timestampNs;
    }
}
