/*
 * Defers one call on the owner with the stored argument so it can be handed off as a Runnable;
 * mode 0 selects handleFirst, 1 selects handleSecond and any other value handleThird.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final DispatchArgument argument;
    public final DispatchOwner owner;
    public final int mode;

    public DispatchRunnable(DispatchOwner dispatchOwner, DispatchArgument dispatchArgument, int mode) {
        this.mode = mode;
        this.owner = dispatchOwner;
        this.argument = dispatchArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.handleFirst(this.argument);
                return;
            case 1:
                this.owner.handleSecond(this.argument);
                return;
            default:
                this.owner.handleThird(this.argument);
                return;
        }
    }
}
