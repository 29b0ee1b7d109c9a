// Stands in for an unidentified list library's list: its layout and a refresh after snapshots change.
package unnamed;

public abstract class ItemList {
    public ItemLayout layout;
    public boolean snapshotsChanged;

    public abstract void refresh();
}
