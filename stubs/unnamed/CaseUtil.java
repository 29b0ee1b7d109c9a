// Stand-in for Guava's Ascii.toLowerCase.
package unnamed;

public final class CaseUtil {
    private CaseUtil() {
    }

    /** Lower-cases the ASCII letters A-Z only. */
    public static String toLowerCase(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                chars[i] += 'a' - 'A';
            }
        }
        return new String(chars);
    }
}
