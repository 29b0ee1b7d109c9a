// Stand-in for firebase-messaging's TopicOperation: "S" subscribes to a topic, "U" unsubscribes.
package unnamed;

public final class TopicOperation {
    private static final String TOPIC_NAME = "[a-zA-Z0-9-_.~%]{1,900}";

    public final String operation;
    public final String topic;

    /** The topic name must match TOPIC_NAME, the characters firebase-messaging allows. */
    public TopicOperation(String operation, String topic) {
        if (topic == null || !topic.matches(TOPIC_NAME)) {
            throw new IllegalArgumentException(
                    "Invalid topic name: " + topic + " does not match the allowed format " + TOPIC_NAME);
        }
        this.operation = operation;
        this.topic = topic;
    }
}
