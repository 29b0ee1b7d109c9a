// Stand-in for androidx.emoji2's EmojiSpan.
package unnamed;

public class GlyphSpan {
}
