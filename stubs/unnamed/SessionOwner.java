// Stand-in for the firebase-crashlytics owner of the profiling-info store.
package unnamed;

public final class SessionOwner {
    public final ProfilingInfoStore store;

    public SessionOwner(ProfilingInfoStore store) {
        this.store = store;
    }
}
