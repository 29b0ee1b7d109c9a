// Stands in for a library dialog fragment with a bottom sheet.
package unnamed;

public abstract class SheetHost {
    public Object sheet;

    public abstract Object getBehavior();
}
