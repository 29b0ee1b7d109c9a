// Stand-in for kotlin.text's String functions, as the upload service calls them.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return Texts.containsText(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return Texts.isBlankText(text);
    }

    public static CharSequence trim(CharSequence text) {
        return Texts.trimText(text);
    }
}
