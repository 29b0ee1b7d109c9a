// Stands in for Play services' holder of an API client manager.
package unnamed;

public class ConnectionHolder {
    public Object manager;
}
