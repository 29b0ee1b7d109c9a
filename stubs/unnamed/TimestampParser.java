// Stands in for media3's DASH xs:dateTime parser (kind 16 of the parsers merged under this name).
package unnamed;

public final class TimestampParser {
    public final int kind;

    public TimestampParser(int kind) {
        this.kind = kind;
    }
}
