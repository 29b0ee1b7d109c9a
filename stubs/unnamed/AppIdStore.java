// Stand-in for firebase-messaging's TopicsStore: the pending topic operations, one store per process.
package unnamed;

import java.lang.ref.Reference;

public final class AppIdStore {
    public static Reference<AppIdStore> instanceRef;
    public PreferenceQueue queue;
}
