// Stands in for a library session that resolves and keeps its current value.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Session {
    public final AtomicReference currentRef = new AtomicReference();
    public Object template;

    public abstract Object resolve(DualRoleHolder holder, Object template, int flags);
}
