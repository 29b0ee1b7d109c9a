// Stand-in for androidx.fragment's Fragment, as a dialog fragment with a bottom sheet.
package unnamed;

public abstract class SheetHost {
    public Object sheet;

    public abstract Object getBehavior();
}
