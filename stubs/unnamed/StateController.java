// Stand-in for the owner that ConditionalRunnable refreshes or completes.
package unnamed;

public interface StateController {
    void refresh(boolean force);

    void complete();
}
