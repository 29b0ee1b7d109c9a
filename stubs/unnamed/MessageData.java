// Stand-in for the data a MessageListener receives.
package unnamed;

public interface MessageData {
}
