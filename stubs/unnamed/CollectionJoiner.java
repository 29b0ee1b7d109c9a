// Stand-in for Kotlin stdlib's joinToString.
package unnamed;

public final class CollectionJoiner {
    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueCallback transform, int defaults) {
        return CollectionUtils.joinToString(elements, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, transform, defaults);
    }
}
