/*
 * Reads a length-prefixed block of 18-byte entries into parallel key and offset arrays, stopping
 * early at a key of -1, then skips to the block's end.
 */
package unnamed;

import java.util.Arrays;

public abstract class IndexParser {
    public static final DualRoleHolder parse(ByteReader reader) {
        reader.skip(1);
        int length = reader.readLength();
        // end is fixed before any entry is read, so the final skip covers leftover bytes; length
        // 40 gives 2 entries, 36 bytes read and 4 skipped.
        long end = (long) reader.position + length;
        // every entry takes 18 bytes
        int entryCount = length / 18;
        long[] keyInfoArray = new long[entryCount];
        long[] offsetArray = new long[entryCount];
        for (int index = 0; index < entryCount; index++) {
            long key = reader.readLong();
            // A key of -1 ends the list and both arrays are cut to the entries before it, so a
            // sentinel at index 1 leaves one entry.
            if (key != -1) {
                keyInfoArray[index] = key;
                offsetArray[index] = reader.readLong();
                reader.skip(2);
            } else {
                keyInfoArray = Arrays.copyOf(keyInfoArray, index);
                offsetArray = Arrays.copyOf(offsetArray, index);
                break;
            }
        }
        reader.skip((int) (end - reader.position));
        return new DualRoleHolder(22, keyInfoArray, offsetArray);
    }
}
