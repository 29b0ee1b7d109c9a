package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.HashSet;

/**
 * Holds an activity, a reference to its lifecycle and the listeners registered for it.
 */
public final class ActivityBinding implements PluginActivityBinding {
  public final Activity activity;
  public final HiddenLifecycleReference lifecycleReference;
  public final HashSet<PermissionsResultHandler> requestListeners = new HashSet<>();
  public final HashSet<ActivityResultHandler> resultListeners = new HashSet<>();
  public final HashSet newIntentListeners = new HashSet<>();
  public final HashSet userLeaveListeners = new HashSet<>();
  /**
   * A separate set from the four typed listener sets.
   */
  public final HashSet listeners;

  /**
   * Creates a new instance which is connected to the given {@code activity} and {@code lifecycle}.
   */
  public ActivityBinding(Activity activity, ActivityLifecycle lifecycle) {
    // Created and not kept.
    new HashSet<>();
    listeners = new HashSet<>();
    this.activity = activity;
    // The lifecycle is wrapped before it is stored.
    this.lifecycleReference = new HiddenLifecycleReference(lifecycle);
  }

  @Override
  public final void addRequestPermissionsResultListener(PermissionsResultHandler listener) {
    // Backed by a HashSet, so adding the same listener twice keeps one copy.
    requestListeners.add(listener);
  }

  @Override
  public final void removeRequestPermissionsResultListener(PermissionsResultHandler listener) {
    requestListeners.remove(listener);
  }

  @Override
  public final void addActivityResultListener(ActivityResultHandler listener) {
    resultListeners.add(listener);
  }
}
