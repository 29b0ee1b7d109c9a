// Stand-in for the event a MessageListener receives.
package unnamed;

public interface MessageEvent {
}
