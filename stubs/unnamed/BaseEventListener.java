// Stand-in for the event-listener base interface that ApplicationEventListener extends.
package unnamed;

public interface BaseEventListener {
}
