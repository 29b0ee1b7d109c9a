// Stand-in for androidx.fragment's BackStackRecord: commit state, commit and executed runnables, and the effects controllers it changes.
package unnamed;

import java.util.ArrayList;

public class FragmentTransactionRecord {
    public final FragmentBackStackHost manager;
    public boolean committed;
    public ArrayList commitRunnables;
    public ArrayList executedRunnables;
    public final ArrayList controllers = new ArrayList();

    public FragmentTransactionRecord(FragmentBackStackHost manager) {
        this.manager = manager;
    }

    public void runCommitRunnables() {
        if (commitRunnables != null) {
            for (Object runnable : commitRunnables) {
                ((Runnable) runnable).run();
            }
            commitRunnables = null;
        }
    }

    public int commitInternal(boolean allowStateLoss, boolean reordering) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.pendingActions.add(this);
        // This always gives -1, where androidx's BackStackRecord gives a back stack index for
        // records added to the back stack.
        return -1;
    }
}
