// Stand-in for Media3's ExtractorsFactory.
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider {
    MediaExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
