// Stands in for AndroidX concurrent's ResolvableFuture a Completer uses to learn of cancellation.
package unnamed;

public final class CancellationFuture extends Completer {
}
