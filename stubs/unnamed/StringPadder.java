// Stand-in for Kotlin's padEnd.
package unnamed;

public final class StringPadder {
    private StringPadder() {
    }

    public static String pad(int length, String text) {
        StringBuilder padded = new StringBuilder(text);
        // Negative length returns text; padEnd throws.
        while (padded.length() < length) {
            padded.append(' ');
        }
        return padded.toString();
    }
}
