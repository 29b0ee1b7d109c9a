// Stands in for a holder of pending accessibility nodes (an unidentified library's).
package unnamed;

import java.util.Set;

public final class AccessibilityContext {
    public Set pendingNodes;
}
