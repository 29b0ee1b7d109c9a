// Stands in for a library session event receiver.
package unnamed;

public interface SessionController {
    void onEvent(SessionEvent event);
}
