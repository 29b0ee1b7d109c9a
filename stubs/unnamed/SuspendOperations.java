// Stand-in for the suspend function that SuspendLambdaState re-enters (its library is not identified): it
// completes at once with kotlin.Unit.
package unnamed;

import kotlin.Unit;

public final class SuspendOperations {
    private SuspendOperations() {
    }

    public static Object execute(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
