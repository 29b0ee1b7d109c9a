// Stand-in for CameraX's AudioProfileProxy: a recording profile's channel count and sample rate.
package unnamed;

public final class AudioProfileInfo {
    public final int channelCount;
    public final int sampleRate;

    public AudioProfileInfo(int channelCount, int sampleRate) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
