// Stand-in for the Kotlin object androidx.window's backend factory names when loading fails.
package unnamed;

public final class FailureHandler {
    public static final FailureHandler INSTANCE = new FailureHandler();
}
