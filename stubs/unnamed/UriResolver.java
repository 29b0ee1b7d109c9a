// Stands in for the URI helper the DASH source takes a loaded manifest's URI through.
package unnamed;

import android.net.Uri;

public final class UriResolver {
    public static Uri fromUri(Uri uri) {
        return uri;
    }
}
