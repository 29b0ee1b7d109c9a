// Stand-in for firebase-messaging's TopicOperation: "S" subscribes to a topic, "U" unsubscribes.
package unnamed;

public final class TopicOperation {
    public final String operation;
    public final String topic;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
