// Stand-in for a renamed library piece that holds a Uri.
package unnamed;

import android.net.Uri;

public final class UriHolder {
    public Uri uri;
}
