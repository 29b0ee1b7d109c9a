// Stands in for Media3's SlidingPercentile: its samples and window state.
package unnamed;

import java.util.ArrayList;

public class SlidingPercentile {
    public final ArrayList samples = new ArrayList();
    public int currentSortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
