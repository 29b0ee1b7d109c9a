// Stand-in for Media3's AudioProcessor.AudioFormat.
package unnamed;

public final class AudioFormatSpec {
    public static final AudioFormatSpec NOT_SET = new AudioFormatSpec(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    /**
     * Media3 also derives bytesPerFrame here; this stub keeps no such field.
     */
    public AudioFormatSpec(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
