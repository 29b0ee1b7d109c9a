// Stand-in for Kotlin's EmptyCoroutineContext.
package unnamed;

import java.util.Collections;

public final class EmptyContext extends CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
