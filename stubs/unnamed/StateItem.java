// Stand-in for an item that StateMachine.runSuspend keeps across suspensions, and camera2-pipe's versioned state.
package unnamed;

public class StateItem {
    public long version;
}
