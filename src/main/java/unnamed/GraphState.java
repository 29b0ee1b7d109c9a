/*
 * Lists the states of a graph lifecycle, from CONFIGURED through CLOSED.
 */
package unnamed;

public enum GraphState {
   CONFIGURED,
   STARTED,
   PAUSED,
   STOPPING,
   PENDING_START,
   PENDING_START_PAUSED,
   PENDING_RELEASE,
   ERROR,
   RELEASED,
   CLOSING,
   CLOSED;

}
