// Stand-in for androidx.lifecycle's Lifecycle.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityLifecycle {
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        // Unlike androidx, this adds a duplicate observer again and sends the new observer no
        // state events.
        observers.add(observer);
    }
}
