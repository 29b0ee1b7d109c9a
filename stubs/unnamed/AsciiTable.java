// Stand-in for kotlinx-serialization-json's CharMappings token classes (0 other, 1 string, 2 escape, 3 whitespace, 4 comma, 5 colon, 6-9 brackets, 127 invalid).
package unnamed;

public final class AsciiTable {
    public static final byte[] values = new byte[126];

    static {
        for (int c = 0; c <= 0x20; c++) {
            values[c] = 127;
        }
        values['\t'] = 3;
        values['\n'] = 3;
        values['\r'] = 3;
        values[' '] = 3;
        values[','] = 4;
        values[':'] = 5;
        values['{'] = 6;
        values['}'] = 7;
        values['['] = 8;
        values[']'] = 9;
        values['"'] = 1;
        values['\\'] = 2;
    }

    private AsciiTable() {
    }
}
