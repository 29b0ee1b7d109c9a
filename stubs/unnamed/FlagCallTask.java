// Stands in for firebase_crashlytics' setCrashlyticsCollectionEnabled call: answers the setting now in force;
// turning collection on sends the kept reports.
package unnamed;

public final class FlagCallTask implements Runnable {
    public final boolean enabled;
    public final ResultWrapper result;
    public final ChannelTarget host;

    public FlagCallTask(boolean enabled, ResultWrapper result, ChannelTarget host) {
        this.enabled = enabled;
        this.result = result;
        this.host = host;
    }

    @Override
    public void run() {
        CrashlyticsHolder.Core core = CrashlyticsHolder.getInstance().core;
        core.dataCollectionEnabled = enabled;
        // Turning collection on sends the reports kept while it was off.
        if (enabled) {
            core.controller.optOut.set(true);
        }
        result.invoke(new Result(core.dataCollectionEnabled));
    }
}
