// Stand-in for the record plugin's container writer.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface Packetizer {
    boolean supportsRandomAccess();

    byte[] buildAdtsFrame(ByteBuffer data, MediaCodec.BufferInfo info);

    void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info);

    int addTrack(MediaFormat format);

    void release();

    void start();
}
