// Stands in for androidx.webkit's WebViewRenderProcessImpl, the peer kept for each renderer boundary object.
package unnamed;

import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public final class PeerCache {
    public static final WeakHashMap cache = new WeakHashMap();

    public final IsomorphicObjectBoundaryInterface boundary;

    public PeerCache(IsomorphicObjectBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
