// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback.
package unnamed;

public interface EmojiCallback {
    boolean handleEmoji(CharSequence text, int start, int end, CodepointTable emoji);

    Object getResult();
}
