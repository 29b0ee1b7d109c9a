// Stands in for Crashlytics' log write: the message is kept with its time since the core started.
package unnamed;

public final class TimedLogTask implements Runnable {
    public final CrashlyticsHolder.Core core;
    public final long elapsedMs;
    public final String message;

    public TimedLogTask(CrashlyticsHolder.Core core, long elapsedMs, String message) {
        this.core = core;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }

    @Override
    public void run() {
        core.log.add(elapsedMs + " " + message);
    }
}
