// Stands in for appcompat's AutoScrollHelper (list auto-scroll while dragging).
package unnamed;

import android.widget.ListView;

public abstract class ListScroller {
    public ClickableView targetView;
    public ListView listView;
    public ScrollState scrollState;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public abstract boolean shouldAnimate();
}
