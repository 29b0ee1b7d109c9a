// Stand-in for kotlin.Result.Failure under the name the camera plugin's Flutter API calls use.
package unnamed;

public final class Failure extends NullPlaceholder {
    public Failure(Throwable exception) {
        super(exception);
    }
}
