// Stands in for an unidentified client's failure callback, by kind; each kind records the failure on the connection.
package unnamed;

public final class FailureAction implements Runnable {
    public final int kind;
    public final ConnectionState connection;
    public final Throwable error;

    public FailureAction(int kind, ConnectionState connection, Throwable error) {
        this.kind = kind;
        this.connection = connection;
        this.error = error;
    }

    @Override
    public void run() {
        connection.lastError = error;
    }
}
