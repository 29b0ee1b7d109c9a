// Stand-in for Media3's MediaSourceList.MediaSourceHolder: a child source's uid, periods and first window index.
package unnamed;

import java.util.ArrayList;

public final class MediaPeriodRegistry {
    public final ArrayList periods = new ArrayList();
    public final Object windowUid = new Object();
    public int windowIndexOffset;
}
