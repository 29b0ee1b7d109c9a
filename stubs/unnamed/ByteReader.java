// Stand-in for Media3's ParsableByteArray: big-endian reads from a byte array at a moving position.
package unnamed;

public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public ByteReader(int limit) {
        this(new byte[limit]);
    }

    public void skip(int count) {
        // Unlike Media3, no check against the limit.
        position += count;
    }

    /** Reads an unsigned 24-bit length. */
    public int readLength() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | data[position + 2] & 0xFF;
        position += 3;
        return value;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | data[position++] & 0xFF;
        }
        return value;
    }
}
