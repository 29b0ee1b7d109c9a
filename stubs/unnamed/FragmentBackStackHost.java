// Stand-in for androidx.fragment's FragmentManager, as far as the predictive back of its back stack.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FragmentBackStackHost {
    public FragmentTransactionRecord transitioningRecord;
    public boolean executingActions;
    public final ArrayList mBackStackChangeListeners = new ArrayList();
    public final ArrayList<FragmentTransactionRecord> pendingActions = new ArrayList<>();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** The effects controllers of the records from start up to end, each once. */
    public Set collectChangedControllers(List records, int start, int end) {
        Set controllers = new LinkedHashSet();
        for (int i = start; i < end; i++) {
            controllers.addAll(((FragmentTransactionRecord) records.get(i)).controllers);
        }
        return controllers;
    }

    /** Runs each pending record's executed runnables; true when there was any. */
    public boolean executePendingActions(boolean allowStateLoss) {
        boolean any = !pendingActions.isEmpty();
        for (FragmentTransactionRecord record : pendingActions) {
            if (record.executedRunnables != null) {
                for (Object runnable : record.executedRunnables) {
                    ((Runnable) runnable).run();
                }
                record.executedRunnables = null;
            }
        }
        pendingActions.clear();
        return any;
    }

    public void runPostponedActions() {
    }
}
