// Stands in for a holder of pending accessibility nodes (an unidentified library's) and, under the same name, of the
// media pipeline a posted stop reaches.
package unnamed;

import java.util.Set;

public final class AccessibilityContext {
    public Set pendingNodes;
    public Object delegate;
}
