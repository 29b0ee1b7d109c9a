// Stands in for an unidentified client's observer of its connection.
package unnamed;

public final class ConnectionObserver {
    public ConnectionState connection;
}
