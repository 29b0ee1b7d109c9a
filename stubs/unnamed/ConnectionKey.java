// Stands in for Play services' ApiKey, under which a connection is registered.
package unnamed;

public class ConnectionKey {
}
