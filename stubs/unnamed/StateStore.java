// Stand-in for the androidx.datastore store whose process call SuspendContinuation resumes; its body is not in the app, so a resumed call returns the value it was resumed with.
package unnamed;

public class StateStore {
    public static Object process(StateStore store, Object input, SuspendContinuation continuation) {
        return continuation.result;
    }
}
