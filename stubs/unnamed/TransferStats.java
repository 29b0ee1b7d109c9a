// Stands in for media3's StatsDataSource: the last URI opened, its response headers and the bytes read.
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class TransferStats {
    public Uri lastUri = Uri.EMPTY;
    public Map responseHeaders = Collections.emptyMap();
    public long bytesLoaded;
}
