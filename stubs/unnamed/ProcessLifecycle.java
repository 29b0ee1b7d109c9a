// Stands in for androidx.lifecycle's ProcessLifecycleOwner: its registry and started and resumed activity counts.
package unnamed;

public class ProcessLifecycle {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
