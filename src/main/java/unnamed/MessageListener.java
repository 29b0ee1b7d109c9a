/*
 * Callback base whose single abstract method receives a message event together with its data.
 */
package unnamed;

public abstract class MessageListener {
    public abstract void onMessage(MessageEvent event, MessageData data);
}
