/*
 * Consumer that receives an Integer trigger and saves it as a JSON profiling record in the given
 * session's "profiling-manager-info" file. A failure to write is logged and not thrown.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoPersister implements Consumer {
    public final SessionOwner owner;
    public final String sessionId;

    public ProfilingInfoPersister(SessionOwner owner, String sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object value) {
        String sessionId = this.sessionId;
        // The value must be an Integer. A null value passes this cast, then fails with a
        // NullPointerException when it is unboxed two lines down.
        Integer trigger = (Integer) value;
        ProfilingInfoStore store = owner.store;
        int triggerValue = trigger;
        // Required-property flag of the record builder; the trigger is always set here.
        if ((byte) 1 == 1) {
            ProfilingRecord record = new ProfilingRecord(triggerValue);
            PersistedProfilingInfo persistedProfilingInfo = new PersistedProfilingInfo(record);
            try {
                String jsonString = JsonCodecs.DEFAULT.write(persistedProfilingInfo);
                // The file is looked up by session id through the owner's store.
                ProfilingInfoStore.save(store.files.getSessionFile(sessionId, "profiling-manager-info"), jsonString);
                return;
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not persist Profiling Manager info " + sessionId, e);
                return;
            }
        }
        Logger.warn("Missing required properties: trigger");
    }
}
