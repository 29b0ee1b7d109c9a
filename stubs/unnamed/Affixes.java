// Stand-in for kotlin.text's prefix and equality functions on strings.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Affixes {
    private Affixes() {
    }

    public static boolean equalsText(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
