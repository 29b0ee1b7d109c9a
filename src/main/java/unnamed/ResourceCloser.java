/*
 * A callback whose kind picks one of two actions on a CloseableResource: kind 0 finishes closing
 * it, and any other kind reports whether it is closed.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;

public final class ResourceCloser implements CallbackRegistry {
  public final       int               kind;
  public final       CloseableResource owner;

  public ResourceCloser(CloseableResource owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0: {
        // Marks the resource closed, detaches it from its owner and cancels its scope.
        CloseableResource resource = this.owner;
        Throwable throwable = (Throwable) obj;

        // The state change happens under the resource's lock and the removal under its owner's
        // lock, taken one after the other and never nested.
        synchronized(resource.lock) {
          resource.state = ClosedState.INSTANCE;
          Log.d("", resource + " is closed");
        }

        ResourceOwner resourceOwner = resource.owner;
        Log.d("", resource + " finalized");
        synchronized(resourceOwner.lock) {
          resourceOwner.resources.remove(resource);
        }

        Unit unit = Unit.INSTANCE;
        // Completion is signalled with Unit only after the resource has left its owner's set, and
        // the scope is cancelled after that.
        resource.completion.complete(unit);
        ScopeUtils.cancelScope(resource.scope);
        return unit;
      }

      default: {
        CloseableResource resource = this.owner;
        ((Unit) obj).getClass();
        synchronized(resource.lock) {
          return resource.closed;
        }
      }
    }
  }
}
