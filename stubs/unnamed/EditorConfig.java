// Stand-in for a library's parsed size limits, which an output size must fit.
package unnamed;

public final class EditorConfig {
    public final int maxWidth;
    public final int maxHeight;

    public EditorConfig(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public boolean accepts(int width, int height) {
        return width <= maxWidth && height <= maxHeight;
    }
}
