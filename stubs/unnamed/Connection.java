// Stands in for Play services' per-API connection that a registry disconnects.
package unnamed;

public class Connection {
}
