// Stand-in for kotlin.text's CharSequence and String functions.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static boolean isBlankText(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isSpace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // Kotlin's Char.isWhitespace: Java's whitespace or a Unicode space character.
    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        // Lowercases both texts with the default locale, where Kotlin compares char by char
        // ignoring case, so results can differ, for example in a Turkish locale.
        return ignoreCase ? text.toString().toLowerCase().contains(other.toString().toLowerCase())
                : text.toString().contains(other);
    }

    public static CharSequence trimText(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isSpace(text.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /**
     * Kotlin's indexOf with its defaults mask; the search is case-sensitive from startIndex.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaultsMask) {
        return text.toString().indexOf(c, startIndex);
    }

    public static int lastDotIndex(String text) {
        return text.lastIndexOf('.');
    }

    public static int lastIndexOfText(String text, String other) {
        return text.lastIndexOf(other);
    }
}
