// Stand-in for Media3's SonicAudioProcessor: speed, pitch and its formats.
package unnamed;

import java.nio.ByteBuffer;

public final class SpeedStage extends AudioStage {
    public float speed;
    public float pitch;
    public AudioFormatSpec pendingInputFormat;
    public AudioFormatSpec pendingOutputFormat;
    public AudioFormatSpec inputFormat;
    public AudioFormatSpec outputFormat;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
