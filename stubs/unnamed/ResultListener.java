// Stands in for two callbacks merged under one name: CameraX's CallbackToFutureAdapter.Resolver and a Play services binding report.
package unnamed;

public interface ResultListener {
    Object setFutureResult(ResultCompleter completer);

    void accept(ConnectionStatus result);
}
