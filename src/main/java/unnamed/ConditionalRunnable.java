/*
 * Adapts a StateController to Runnable: the mode fixed at construction picks which owner method
 * run calls.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
    public final int mode;
    public final StateController owner;
    public ConditionalRunnable(StateController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void run() {
        // Mode 0 calls refresh(false); every other value, not only 1, calls complete().
        switch (mode) {
            case 0:
                owner.refresh(false);
                break;
            default:
                owner.complete();
                break;
        }
    }
}
