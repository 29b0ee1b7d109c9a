// Stand-in for firebase-sessions' receiver of the app's foreground and background changes.
package unnamed;

public interface LifecycleHost {
    void onPause();

    void onResume();
}
