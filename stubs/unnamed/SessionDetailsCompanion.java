// Stand-in for the companion object of firebase-sessions' SessionDetails.
package unnamed;

public final class SessionDetailsCompanion {
}
