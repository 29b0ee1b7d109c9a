// Stand-in for kotlinx-coroutines' JobSupport as far as completing with a final state.
package unnamed;

public class CoroutineJob {
    public Object state;
    public boolean completed;

    public void completeWithState(Object state) {
        this.state = state;
        completed = true;
    }

    /** Returns the final state, or StateMarker.SENTINEL when already completed. */
    public Object tryComplete(Object proposed) {
        if (completed) {
            return StateMarker.SENTINEL;
        }
        completeWithState(proposed);
        return proposed;
    }

    public void afterCompletion() {
    }
}
