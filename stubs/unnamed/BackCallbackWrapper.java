// Stand-in for androidx.activity's adapter that registers an OnBackPressedCallback with a navigation dispatcher at a priority.
package unnamed;

public final class BackCallbackWrapper {
    public final BackCallbackDispatcher callbackDispatcher;
    public final int priority;
    public boolean enabled = true;

    public BackCallbackWrapper(BackCallbackDispatcher callbackDispatcher, int priority) {
        this.callbackDispatcher = callbackDispatcher;
        this.priority = priority;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
