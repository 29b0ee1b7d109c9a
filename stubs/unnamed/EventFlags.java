// Stands in for media3's AnalyticsListener.Events flags.
package unnamed;

import android.util.SparseBooleanArray;

public class EventFlags {
    public SparseBooleanArray flags;
}
