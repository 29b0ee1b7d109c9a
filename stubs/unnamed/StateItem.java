// Stand-in for an item that StateMachine.runSuspend keeps across suspensions.
package unnamed;

public interface StateItem {
}
