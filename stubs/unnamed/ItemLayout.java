// Stands in for an unidentified list library's layout: item snapshots cached by position.
package unnamed;

import android.util.SparseArray;

public final class ItemLayout {
    public final SnapshotCache snapshotCache = new SnapshotCache();

    public static final class SnapshotCache {
        public final SparseArray byPosition = new SparseArray();
    }
}
