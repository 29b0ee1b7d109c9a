// Stand-in for androidx.navigationevent's InProgress transition state.
package unnamed;

public final class ProgressState {
    public final GestureEvent latestEvent;

    public ProgressState(GestureEvent latestEvent) {
        this.latestEvent = latestEvent;
    }
}
