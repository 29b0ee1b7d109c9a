// Stands in for Play services' API client manager.
package unnamed;

public abstract class ConnectionManager {
    public Object client;

    public abstract void refresh();
}
