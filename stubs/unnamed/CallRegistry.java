// Stand-in for Play services' registry of pending calls, keyed by their task sources.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CallRegistry {
    public final Map<ResponseWaiter, Object> calls = new HashMap<>();
}
