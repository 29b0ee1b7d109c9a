/*
 * Runnable that acts on a weakly held target, chosen by kind. Kind 0 runs the FragmentHost's
 * pending update, kind 1 clears a ChildState's updateScheduled flag, and any other kind clears its
 * refreshScheduled flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
    public final int kind;
    public final WeakReference target;

    public WeakTask(FragmentHost fragmentHost) {
        this.kind = 0;
        this.target = new WeakReference(fragmentHost);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WeakReference weakReference = this.target;
                // If the target has been collected, the task does nothing. The weak reference
                // keeps a queued task from holding its target alive.
                if (weakReference.get() != null) {
                    ((FragmentHost) weakReference.get()).runPendingUpdate();
                    return;
                }
                return;
            case 1:
                WeakReference weakReference2 = this.target;
                if (weakReference2.get() != null) {
                    ((ChildState) weakReference2.get()).updateScheduled = false;
                    return;
                }
                return;
            default:
                WeakReference weakReference3 = this.target;
                if (weakReference3.get() != null) {
                    ((ChildState) weakReference3.get()).refreshScheduled = false;
                    return;
                }
                return;
        }
    }

    public WeakTask(ChildState childState, int kind) {
        this.kind = kind;
        // Both branches store the same weak reference. With kind 0, run would cast the ChildState
        // to FragmentHost, so this constructor suits kinds other than 0.
        switch (kind) {
            case 2:
                this.target = new WeakReference(childState);
                return;
            default:
                this.target = new WeakReference(childState);
                return;
        }
    }
}
