// Stand-in for the usage-counter registry: a counter per target.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EntryRegistry {
    public final Map<TargetEntry, UsageCounter> counters = new HashMap<>();
}
