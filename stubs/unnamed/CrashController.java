// Stands in for Crashlytics' report controller: the reports kept unsent, the task telling whether there are any, the
// settings task and the action Dart takes on the unsent reports.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashController {
    public final AtomicBoolean checkRunning = new AtomicBoolean(false);
    public final List<Throwable> reports = new CopyOnWriteArrayList<>();
    /** Set anew whenever the reports change, so a check answers from the reports kept when it runs. */
    public volatile ResponseWaiter unsentReports = answered(false);
    public final ResponseWaiter settings = new ResponseWaiter();
    public final ReportAction optOut = new ReportAction();

    /** A report recorded while collection is off stays unsent until it is sent or deleted. */
    public synchronized void keep(Throwable report) {
        reports.add(report);
        unsentReports = answered(true);
    }

    private static ResponseWaiter answered(boolean unsent) {
        ResponseWaiter waiter = new ResponseWaiter();
        waiter.complete(unsent);
        return waiter;
    }

    public final class ReportAction {
        /** Sending (true) or deleting (false) leaves no report unsent; no server is reached to send to. */
        public void set(Boolean send) {
            synchronized (CrashController.this) {
                reports.clear();
                unsentReports = answered(false);
            }
        }
    }
}
