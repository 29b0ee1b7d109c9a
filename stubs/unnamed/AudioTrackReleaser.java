// Stands in for Media3 DefaultAudioSink's shared AudioTrack release executor and its pending count.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AudioTrackReleaser {
    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;
}
