// Stand-in for the state that SuspendSession.yield keeps across suspensions.
package unnamed;

public interface SuspendState {
}
