// Stands in for appcompat's ToolbarActionBar menu clicker, which hands clicks to the action bar's window callback.
package unnamed;

public final class ItemClickAdapter implements ItemClickHook {
    public final Object owner;

    public ItemClickAdapter(Object owner) {
        this.owner = owner;
    }
}
