// Stands in for a library runnable that is posted at most once.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class RunnableCanceller implements Runnable {
    public final AtomicReference pending = new AtomicReference();
}
