/*
 * Immutable value describing a session: its id, the id of the first session, its index and its
 * start timestamp. Equality, hashing and toString cover all four fields, and a second constructor
 * used for deserialization refuses to build an instance unless every field was reported present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String firstSessionId;
    public final String sessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // The ids go through Intrinsics.areEqual, which also treats two nulls as equal; index and
        // timestamp are compared with ==.
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId) || !Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId) || this.sessionIndex != sessionDetails.sessionIndex || this.sessionStartTimestampUs != sessionDetails.sessionStartTimestampUs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null sessionId, which is dereferenced directly; StringBuilders helpers
        // fold in firstSessionId and sessionIndex with multiplier 31, and the timestamp's
        // Long.hashCode is added last.
        int b = StringBuilders.hashWithString(this.sessionId.hashCode() * 31, 31, this.firstSessionId);
        int i = this.sessionIndex;
        long j = this.sessionStartTimestampUs;
        return Long.hashCode(j) + StringBuilders.hashWithInt(i, b, 31);
    }

    public final String toString() {
        String str = this.sessionId;
        String str2 = this.firstSessionId;
        int i = this.sessionIndex;
        long j = this.sessionStartTimestampUs;
        StringBuilder sb = new StringBuilder();
        sb.append("SessionDetails(sessionId=");
        sb.append(str);
        sb.append(", firstSessionId=");
        sb.append(str2);
        sb.append(", sessionIndex=");
        sb.append(i);
        sb.append(", sessionStartTimestampUs=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Constructor used during deserialization; seenFields is a bit mask of the fields that were present.
     */
    public SessionDetails(int seenFields, String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        // The mask 15 covers the four low bits, one per field; seenFields 7, for instance, gives 7
        // & 15 = 7, not 15, so the missing-fields error is raised.
        if (15 != (seenFields & 15)) {
            SerializationChecks.missingFieldsError(seenFields, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            // If missingFieldsError ever returns, throw null raises NullPointerException, so
            // construction never completes with fields absent.
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
