/*
 * Packetizes AAC by putting a 7-byte ADTS header in front of each payload, or, when built with the
 * no-argument constructor, works as a synchronized pool of byte buffers. The fields change meaning
 * with the mode. In pool mode, storage is a stack of free buffers, size is its depth, profile
 * counts buffers lent out, sampleRate is each buffer's length and channelCount is the target total
 * bytes. The two modes can't be mixed, since one casts storage to int[] and the other to
 * PooledBuffer[].
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class AacAdtsPacketizer implements Packetizer {
    public int channelCount;
    public final int sampleRate;
    public boolean started;
    public int profile;

    // Holds the sample rate table for ADTS framing, or the free buffers when used as a pool.
    public Object storage;
    /**
     * Packetizer mode: -1 until addTrack sets track 0. Pool mode: the number of free buffers on
     * the stack.
     */
    public int size;

    public AacAdtsPacketizer(int sampleRate, int channelCount, int profile) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
        this.storage = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000};
        this.size = -1;
    }

    @Override
    public boolean supportsRandomAccess() {
        return true;
    }

    @Override
    public byte[] buildAdtsFrame(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        bufferInfo.getClass();
        int payloadLength = byteBuffer.remaining();
        // frameLength counts header plus payload and is split over header bytes 3 to 5 as 2, 8 and
        // 3 bits. For a 100-byte payload it is 107, so byte 4 is 107 >> 3 = 13 and byte 5 is ((107
        // & 7) << 5) + 31 = 127.
        int frameLength = payloadLength + 7;
        int rateIndex = SampleRates.indexOf(this.sampleRate, (int[]) this.storage);
        // 7-byte ADTS header followed by the raw AAC payload
        byte[] header = {-1, -7, (byte) (((this.profile - 1) << 6) + (rateIndex << 2) + (this.channelCount >> 2)), (byte) (((this.channelCount & 3) << 6) + (frameLength >> 11)), (byte) ((frameLength & 2047) >> 3), (byte) (((frameLength & 7) << 5) + 31), -4};
        byte[] payload = new byte[payloadLength];
        byteBuffer.get(payload, 0, payloadLength);
        // copyOf pads the header with zeros to the full frame length, and the payload then fills
        // everything from offset 7.
        byte[] frame = Arrays.copyOf(header, frameLength);
        System.arraycopy(payload, 0, frame, 7, payloadLength);
        return frame;
    }

    /**
     * Only checks state and logs a warning for the first failed check: not started, no track
     * added, or a track other than the index addTrack set.
     */
    @Override
    public void writeSample(int track, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        bufferInfo.getClass();
        if (!this.started) {
            Logger.warn("Container not started");
            return;
        }
        if (this.size < 0) {
            Logger.warn("No track has been added");
        } else if (this.size != track) {
            Logger.warn(EncoderRegistry.concat(track, "Invalid track: "));
        }
    }

    /**
     * Accepts one track before start, and the first call moves size from -1 to 0. Later calls, or
     * calls after start, only warn. The returned index is 0 in every case.
     */
    @Override
    public int addTrack(MediaFormat mediaFormat) {
        mediaFormat.getClass();
        if (this.started) {
            Logger.warn("Container already started");
        } else if (this.size >= 0) {
            Logger.warn("Track already added");
        } else {
            this.size = 0;
        }
        return 0;
    }

    @Override
    public void release() {
        if (this.started) {
            if (!this.started) {
                Logger.warn("Container not started");
            } else {
                this.started = false;
            }
        }
    }

    @Override
    public void start() {
        if (this.started) {
            Logger.warn("Container already started");
        } else {
            this.started = true;
        }
    }

    /**
     * Pops the top free buffer, or allocates a new one of sampleRate bytes when the stack is
     * empty, and the lent-out count rises either way. Capacity doubles once lent-out buffers
     * exceed it, so lending a 101st buffer from a capacity of 100 grows storage to 200, and the
     * stack can hold them all when they return.
     */
    public synchronized PooledBuffer obtainBuffer() {
        PooledBuffer buffer;
        this.profile++;
        if (this.size > 0) {
            PooledBuffer[] storage = (PooledBuffer[]) this.storage;
            int i = this.size - 1;
            this.size = i;
            buffer = storage[i];
            buffer.getClass();
            ((PooledBuffer[]) this.storage)[this.size] = null;
        } else {
            buffer = new PooledBuffer(new byte[sampleRate], 0);
            PooledBuffer[] storage = (PooledBuffer[]) this.storage;
            if (this.profile > storage.length) {
                this.storage = Arrays.copyOf(storage, storage.length * 2);
            }
        }
        return buffer;
    }

    /**
     * Pushes each link's buffer onto the free stack and lowers the lent-out count by one per link.
     * The walk stops at a null next link or at a link whose buffer is null, and then threads
     * waiting on this object's monitor are woken.
     */
    public synchronized void recycleChain(BufferChain bufferChain) {
        BufferChain next;
        while (bufferChain != null) {
            PooledBuffer[] storage = (PooledBuffer[]) this.storage;
            int i = this.size;
            this.size = i + 1;
            PooledBuffer pooledBuffer = (PooledBuffer) bufferChain.buffer;
            pooledBuffer.getClass();
            storage[i] = pooledBuffer;
            this.profile--;
            next = (BufferChain) bufferChain.next;
            if (next == null || ((PooledBuffer) next.buffer) == null) {
                next = null;
            }
            bufferChain = next;
        }
        notifyAll();
    }

    /**
     * Trims only when the target shrinks; raising it frees nothing.
     */
    public synchronized void setTargetSize(int targetSize) {
        boolean shrinking = targetSize < this.channelCount;
        this.channelCount = targetSize;
        if (shrinking) {
            trimPool();
        }
    }

    public synchronized void trimPool() {
        // Keeps just enough free buffers for free plus lent-out buffers to cover the target. If
        // ceilDivide returns 4 and 1 buffer is lent out, 3 are kept, so with 5 free, slots 3 and 4
        // are nulled and size becomes 3.
        int keepCount = Math.max(0, MediaUtil.ceilDivide(channelCount, sampleRate) - profile);
        if (keepCount >= this.size) {
            return;
        }
        Arrays.fill((PooledBuffer[]) this.storage, keepCount, this.size, null);
        this.size = keepCount;
    }

    public AacAdtsPacketizer() {
        this.started = true;
        this.sampleRate = 65536;
        this.size = 0;
        this.storage = new PooledBuffer[100];
    }
}
