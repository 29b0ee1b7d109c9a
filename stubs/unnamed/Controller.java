// Stand-in for a library controller refreshed by a posted task.
package unnamed;

public class Controller {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
