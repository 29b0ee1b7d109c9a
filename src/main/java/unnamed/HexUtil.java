/*
 * Lookup table from an ASCII code to its digit value.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexUtil {
    public static final byte[] HEX_VALUES;

    static {
        // Digits '0' to '9' map to 0 to 9 and letters of either case map to 10 to 35, so 'f' is 15
        // and 'Z' is 35. Every other code maps to -1.
        byte[] b = new byte[128];
        Arrays.fill(b, (byte) -1);
        for (int i = 0; i < 10; i++) {
            b[i + '0'] = (byte) i;
        }
        for (byte i = 0; i < 26; i++) {
            final byte v = (byte) (i + 10);
            b[i + 'A'] = v;
            b[i + 'a'] = v;
        }
        HEX_VALUES = b;
    }

}
