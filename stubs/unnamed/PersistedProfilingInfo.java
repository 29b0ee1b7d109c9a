// Stand-in for firebase-crashlytics' persisted profiling-manager info.
package unnamed;

public final class PersistedProfilingInfo {
    public final ProfilingRecord record;

    public PersistedProfilingInfo(ProfilingRecord record) {
        this.record = record;
    }
}
