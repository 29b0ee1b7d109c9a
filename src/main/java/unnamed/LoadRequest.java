/*
 * Load request record that keeps only an id; the other constructor arguments are accepted but not
 * stored.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class LoadRequest {
   public static final AtomicLong COUNTER = new AtomicLong();
   public final long id;

   public LoadRequest(DataSpec request, long value) {
      // This passes 0 as the id, so new LoadRequest(spec, 7).id is 0.
      this(request, request.uri, Collections.EMPTY_MAP, value, 0L, 0L);
   }

   public LoadRequest(DataSpec request, Uri uri, Map headers, long value, long id, long extra) {
      this.id = id;
   }
}
