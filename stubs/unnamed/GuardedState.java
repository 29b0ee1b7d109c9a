// Stand-in for a coroutine scheduler's permit, taken by a task being scheduled and given back when that fails.
package unnamed;

public final class GuardedState {
    public int permits;

    public void release() {
        permits++;
    }
}
