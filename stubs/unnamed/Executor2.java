// Stand-in under one renamed name for androidx-lifecycle's MutableLiveData (a current value set on the main thread
// or posted to it, and the observers told of it) and the executor that schedules and cancels a ScheduledAction.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Executor2 {
    public volatile Object value;
    public ScheduledAction scheduled;
    public final List<ValueObserver> observers = new CopyOnWriteArrayList<>();

    public void setValue(Object value) {
        Threads.checkMainThread();
        this.value = value;
        for (ValueObserver observer : observers) {
            observer.accept(value);
        }
    }

    /** An observer hears the values set after it is added. */
    public void observeForever(ValueObserver observer) {
        // Unlike LiveData, the new observer is not handed the current value.
        observers.add(observer);
    }

    public void postValue(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public Object getValue() {
        return value;
    }

    public Object getCurrent() {
        return value;
    }

    public void schedule(ScheduledAction action) {
        scheduled = action;
    }

    public void cancel(ScheduledAction action) {
        if (scheduled == action) {
            scheduled = null;
        }
    }
}
