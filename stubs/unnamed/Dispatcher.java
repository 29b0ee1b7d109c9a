// Stands in for media3's analytics event dispatch to listeners.
package unnamed;

public interface Dispatcher {
    Object listeners();

    void dispatch(Object eventTime, int eventFlag, EventSupplier event);
}
