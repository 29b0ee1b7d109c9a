// Stand-in for kotlin.text's take and removePrefix, as the upload client uses them on response bodies.
package unnamed;

public final class TextSnippets {
    private TextSnippets() {
    }

    // Error messages carry at most this many characters of a response body.
    public static String shorten(String text) {
        return text.length() <= 300 ? text : text.substring(0, 300);
    }

    public static String withoutPrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
