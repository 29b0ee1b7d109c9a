package unnamed;

import android.util.Log;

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
        CloseableResource uri = this.owner;
        Throwable throwable = (Throwable) obj;

        synchronized(uri.lock) {
          uri.state = ClosedState.INSTANCE;
          Log.d("", uri + " is closed");
        }

        ResourceOwner resourceOwner = uri.owner;
        Log.d("", uri + " finalized");
        synchronized(resourceOwner.lock) {
          resourceOwner.resources.remove(uri);
        }

        UnitResult unit = UnitResult.INSTANCE;
        uri.completion.complete(unit);
        ScopeUtils.cancelScope(uri.scope);
        return unit;
      }

      default: {
        CloseableResource resource = this.owner;
        ((UnitResult) obj).getClass();
        synchronized(resource.lock) {
          return resource.closed;
        }
      }
    }
  }
}
