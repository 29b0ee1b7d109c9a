/*
 * Dispatches incoming channel messages to plugin work according to a kind code fixed at
 * construction. Most kinds unpack positional arguments from the message list, wrap the reply
 * callback in a ResultWrapper tagged with a per-kind code, and hand a task to
 * FlutterFirebasePlugin.cachedThreadPool, so the work runs off the calling thread. Every branch
 * casts target to ChannelTarget, so target must be one whatever the kind. Kind 2 instead schedules
 * a delayed post on the calling thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Objects;

public final class FirebaseCallHandler implements LifecycleCallback {
    public final CallbackHolder target;
    /**
     * Selects the branch in onMessage: 0 to 8 have their own cases, and any other value takes the
     * default case, which expects a name string.
     */
    public final int kind;

    public FirebaseCallHandler(CallbackHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMessage(Object message, MultiTypeHolder wrapper) {
        // Cases that read arguments cast message to a List and index it by position, so a message
        // of another shape fails with ClassCastException or IndexOutOfBoundsException before any
        // task is queued.
        switch (kind) {
            case 0: {
                List<Object> arguments = (List<Object>) message;
                String appName = (String) arguments.get(0);
                String property = (String) arguments.get(1);
                ResultWrapper result;
                // The second ResultWrapper argument tags the reply path; every kind except 2
                // passes its own distinct code between 9 and 17.
                result = new ResultWrapper(wrapper, 15);
                ChannelTarget host = (ChannelTarget) target;
                FlutterFirebasePlugin.cachedThreadPool.execute(new PluginCallTask(appName, property, result, host, 4));
                break;
            }
            case 1: {
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 12);
                ChannelTarget host = (ChannelTarget) target;
                FlutterFirebasePlugin.cachedThreadPool.execute(new BroadcastTask(3, result, host));
                break;
            }
            case 2: {
                ChannelTarget host = (ChannelTarget) target;
                // Looper.myLooper() is null on a thread without a looper, so this kind must be
                // called from a looper thread or requireNonNull throws; the post fires after 50
                // ms, and unlike the other kinds no ResultWrapper is built here.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedPost(4), 50L);
                break;
            }
            case 3: {
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 13);
                ChannelTarget host = (ChannelTarget) target;
                FlutterFirebasePlugin.cachedThreadPool.execute(new BroadcastTask(5, result, host));
                break;
            }
            case 4: {
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 11);
                ChannelTarget host = (ChannelTarget) target;
                FlutterFirebasePlugin.cachedThreadPool.execute(new BroadcastTask(4, result, host));
                break;
            }
            case 5: {
                List<Object> arguments = (List<Object>) message;
                EventSource source = (EventSource) arguments.get(0);
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 14);
                ChannelTarget host = (ChannelTarget) target;
                // A Handler bound to the main looper is created on the caller's side and passed
                // into the task along with the result.
                Handler handler = new Handler(Looper.getMainLooper());
                FlutterFirebasePlugin.cachedThreadPool.execute(new PluginCallTask(source, host, result, handler, 5));
                break;
            }
            case 6: {
                List<Object> arguments = (List<Object>) message;
                String name = (String) arguments.get(0);
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 9);
                ChannelTarget host = (ChannelTarget) target;
                // Kind 6 and the default case both give a name to DelayedTask and differ only in
                // the task code (20 versus 19) and the reply tag (9 versus 17).
                FlutterFirebasePlugin.cachedThreadPool.execute(new DelayedTask(name, result, host, 20));
                break;
            }
            case 7: {
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 10);
                ChannelTarget host = (ChannelTarget) target;
                FlutterFirebasePlugin.cachedThreadPool.execute(new BroadcastTask(6, result, host));
                break;
            }
            case 8: {
                List<Object> arguments = (List<Object>) message;
                // Unboxing throws NullPointerException if the first argument is null.
                boolean enable = (Boolean) arguments.get(0);
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 16);
                ChannelTarget host = (ChannelTarget) target;
                FlutterFirebasePlugin.cachedThreadPool.execute(new FlagCallTask(enable, result, host));
                break;
            }
            default: {
                List<Object> arguments = (List<Object>) message;
                String name  = (String) arguments.get(0);
                ResultWrapper result;
                result = new ResultWrapper(wrapper, 17);
                ChannelTarget host = (ChannelTarget) target;
                FlutterFirebasePlugin.cachedThreadPool.execute(new DelayedTask(name, result, host, 19));
                break;
            }
        }
    }
}
