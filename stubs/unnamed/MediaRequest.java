// Stands in for media3 RTSP's request for one track URI.
package unnamed;

import android.net.Uri;

public class MediaRequest {
    public Uri uri;
}
