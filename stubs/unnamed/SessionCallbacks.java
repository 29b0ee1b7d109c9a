// Stands in for camera2-pipe's list of capture-session state callbacks.
package unnamed;

import java.util.List;

public class SessionCallbacks {
    public List callbacks;
}
