// Stand-in for firebase-sessions' SessionData: the current session, when the app went to the background, and per-process data.
package unnamed;

import java.util.Map;

public final class SessionData {
    public static final Companion Companion = new Companion();
    public final SessionDetails sessionDetails;
    public final Long backgroundTime;
    public final Map<String, Object> processDataMap;

    public SessionData(SessionDetails sessionDetails, Long backgroundTime, Map<String, Object> processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    public static final class Companion {
        public Serializer serializer() {
            return new TypeSerializer(SessionData.class);
        }
    }
}
