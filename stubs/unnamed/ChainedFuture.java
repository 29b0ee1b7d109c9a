// Stands in for CameraX's FutureChain: a future whose completer is attached once, or that follows another future.
package unnamed;

public class ChainedFuture extends Completer {
    public ResultCompleter result;

    public ChainedFuture() {
    }

    /**
     * One-way: cancelling this leaves source running, unlike FutureChain.
     */
    public ChainedFuture(CancelableFuture source) {
        Completions.forward((Completer) source, this);
    }
}
