// Stand-in for camera2-pipe's CameraId and, as kind 3, emoji2's exclusion-marking process callback.
package unnamed;

public final class StringHolder implements EmojiCallback {
    public final String value;
    public final int kind;

    public StringHolder(String value) {
        this(value, 0);
    }

    public StringHolder(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    // Marks nothing: the text it was built for is only scanned.
    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, CodepointTable emoji) {
        return true;
    }

    @Override
    public Object getResult() {
        return value;
    }
}
