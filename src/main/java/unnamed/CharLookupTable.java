/*
 * Maps a char below 126 to its byte in AsciiTable.values; any char of 126 or above yields 0.
 */
package unnamed;

public abstract class CharLookupTable {
    public static final byte toByte(char utf8) {
        return (byte) (utf8 < 126 ? AsciiTable.values[utf8] : 0);
    }
}
