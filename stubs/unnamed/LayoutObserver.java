// Stand-in for androidx.window's window-layout flow producer that a layout consumer sends to.
package unnamed;

public interface LayoutObserver {
    void onLayoutChanged(LayoutInfo layoutInfo);
}
