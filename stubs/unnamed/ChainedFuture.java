// Stands in for CameraX's FutureChain: a future whose completer is attached once.
package unnamed;

public final class ChainedFuture extends Completer {
    public ResultCompleter result;
}
