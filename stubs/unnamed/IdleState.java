// Stand-in for androidx.navigationevent's Idle transition state.
package unnamed;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();
}
