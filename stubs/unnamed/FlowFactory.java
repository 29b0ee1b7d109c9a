// Stands in for kotlinx.coroutines MutableStateFlow(initial), as an atomic current value.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlowFactory {
    public static AtomicReference create(Object initial) {
        return new AtomicReference(initial);
    }
}
