// Stand-in for firebase-sessions' SessionGenerator: each new session follows the current one, if any.
package unnamed;

import java.util.UUID;

public final class SessionFactory {
    public SessionDetails create(SessionDetails current) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        long startUs = System.currentTimeMillis() * 1000L;
        if (current == null) {
            return new SessionDetails(sessionId, sessionId, 0, startUs);
        }
        return new SessionDetails(sessionId, current.firstSessionId, current.sessionIndex + 1, startUs);
    }

    /** What the store gives back for the current session after its data was lost: the session that follows it. */
    public SessionDetails read(SessionDetails current) {
        return create(current);
    }
}
