// Stands in for kotlin.Result.Failure.
package unnamed;

public class NullPlaceholder {
    public final Throwable exception;

    public NullPlaceholder(Throwable exception) {
        this.exception = exception;
    }
}
