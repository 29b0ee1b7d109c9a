// Stand-in for Guava's Joiner.
package unnamed;

public final class TextJoiner {
    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // Empty leading parts lose their separators, unlike Guava's Joiner.
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(part);
        }
        return text.toString();
    }
}
