// Stand-in for kotlinx-coroutines' Job.
package unnamed;

public interface ScopeJob {
    void cancel(Throwable cause);

    boolean isActive();
}
