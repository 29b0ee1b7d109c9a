// Stands in for Crashlytics' report controller: the pending unsent-reports and settings tasks.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashController {
    public final AtomicBoolean checkRunning = new AtomicBoolean(false);
    public final ResponseWaiter unsentReports = new ResponseWaiter();
    public final ResponseWaiter settings = new ResponseWaiter();
    public final AtomicReference<Boolean> optOut = new AtomicReference<>();
}
