// Stands in for CameraX's capture and encode sample rates.
package unnamed;

public final class SampleRatePair {
    public final int captureRate;
    public final int encodeRate;

    public SampleRatePair(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}
