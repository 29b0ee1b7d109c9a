// Stand-in for the dispatcher that the plugin hands events to.
package unnamed;

public interface EventDispatcher {
    void dispatch(long id, Object event);
}
