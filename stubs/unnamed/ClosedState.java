// Stand-in for a renamed closed-state marker.
package unnamed;

public final class ClosedState {
    public static final ClosedState INSTANCE = new ClosedState();
}
