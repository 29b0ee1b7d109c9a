// Stand-in for the bundled libraries' string-join helper, reached under the encoder registry's name.
package unnamed;

public interface EncoderRegistry {
    static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    static String closeWith(StringBuilder builder, long value, String last) {
        return builder.append(value).append(last).toString();
    }
}
