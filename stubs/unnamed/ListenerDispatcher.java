// Stands in for a library dispatcher that hands one event to one listener entry.
package unnamed;

import java.util.Map;

public interface ListenerDispatcher {
    void dispatch(ListenerEvent event, Map.Entry entry);
}
