// Stands in for kotlin.Result.Failure.
package unnamed;

public final class NullPlaceholder {
    public final Throwable exception;

    public NullPlaceholder(Throwable exception) {
        this.exception = exception;
    }
}
