// Stand-in for kotlinx-coroutines' JobImpl: a job, as a context element under JobKeys.JOB, active until cancelled.
package unnamed;

public final class ChildJob extends CoroutineContext implements ScopeJob {
    public final Object parent;
    public boolean active = true;

    public ChildJob(Object parent) {
        super(new java.util.HashMap());
        this.parent = parent;
        elements.put(JobKeys.JOB, this);
    }

    @Override
    public void cancel(Throwable cause) {
        // Only clears active; kotlinx also cancels children.
        active = false;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
