// Stand-in for kotlinx-coroutines' DispatchException: a failure wrapped by the dispatcher.
package unnamed;

public class CancelledException extends RuntimeException {
    public final Throwable exception;

    public CancelledException(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
