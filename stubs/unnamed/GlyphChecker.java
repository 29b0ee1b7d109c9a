// Stand-in for androidx.emoji2's DefaultGlyphChecker: whether the paint's font draws a sequence.
package unnamed;

import android.text.TextPaint;

public final class GlyphChecker {
    public static final ThreadLocal STRING_BUILDER = new ThreadLocal();

    public final TextPaint paint = new TextPaint();
}
