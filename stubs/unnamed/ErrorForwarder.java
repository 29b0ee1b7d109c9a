// Stand-in for a library error callback that fails the completer it forwards to.
package unnamed;

public final class ErrorForwarder {
    public final Completer sink;

    public ErrorForwarder(Completer sink) {
        this.sink = sink;
    }
}
