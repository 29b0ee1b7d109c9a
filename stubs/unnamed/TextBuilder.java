// Stands in for an R8-outlined StringBuilder helper: prefix, value, then suffix.
package unnamed;

public final class TextBuilder {
    public static StringBuilder start(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
