// Stand-in for a renamed owner of coroutine-scoped resources.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceOwner {
    public final Object lock = new Object();
    public final Set resources = new LinkedHashSet();
    public CloseableResource resource;
}
