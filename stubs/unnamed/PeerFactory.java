// Stands in for androidx.webkit's peer creators, picked by kind; kind 2 makes a renderer process peer.
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public final class PeerFactory implements Callable<Object> {
    public final int kind;
    public final IsomorphicObjectBoundaryInterface boundary;

    public PeerFactory(int kind, IsomorphicObjectBoundaryInterface boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new PeerCache(boundary);
    }
}
