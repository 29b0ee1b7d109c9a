// Stand-in for firebase-crashlytics' profiling-manager record: what triggered it.
package unnamed;

public final class ProfilingRecord {
    public final int trigger;

    public ProfilingRecord(int trigger) {
        this.trigger = trigger;
    }
}
