// Stands in for Play services' holder of an API client manager, or of a client's connection-failed listener.
package unnamed;

public class ConnectionHolder {
    public Object manager;
    public Object listener;
}
