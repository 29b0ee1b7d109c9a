// Stand-in for kotlinx-serialization's generated serializer of SessionDetails; its descriptor lists the fields in bit order.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SessionDetailsSerializer implements Serializer {
    public static final SessionDetailsSerializer INSTANCE = new SessionDetailsSerializer();

    private SessionDetailsSerializer() {
    }

    public List<String> getDescriptor() {
        return Arrays.asList("sessionId", "firstSessionId", "sessionIndex", "sessionStartTimestampUs");
    }
}
