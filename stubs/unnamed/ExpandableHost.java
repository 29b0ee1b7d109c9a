// Stands in for a library view that can be expanded.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableHost {
    public final List listeners = new ArrayList();

    public abstract void setExpanded(boolean expanded);
}
