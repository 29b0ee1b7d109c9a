// Stands in for Media3's ParsableByteArray: a byte array read big-endian from a position up to a limit.
package unnamed;

import java.util.Arrays;

public final class ParseBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParseBuffer(int length) {
        data = new byte[length];
        limit = length;
    }

    public void setPosition(int position) {
        // ParsableByteArray rejects a position outside 0 to limit, but this stub accepts any
        // value.
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Grows the array, keeping its bytes; a large enough array is left as it is. */
    public void ensureCapacity(int length) {
        if (length > data.length) {
            data = Arrays.copyOf(data, length);
        }
    }

    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | data[position++] & 0xFF;
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8
                | data[position++] & 0xFF;
    }

    /** Four bytes of which only the low seven bits count, as ID3 sizes are written. */
    public int readSynchSafeInt() {
        return (data[position++] & 0x7F) << 21 | (data[position++] & 0x7F) << 14 | (data[position++] & 0x7F) << 7
                | data[position++] & 0x7F;
    }
}
