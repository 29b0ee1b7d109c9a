/*
 * Source reporting readiness, run state and progress; start returns an AudioConfig and may throw.
 */
package unnamed;

import java.io.IOException;

public interface ClockSource {
    boolean isReady();

    boolean isRunning();

    void setListener(boolean useVideo, RecorderListener listener);

    AudioConfig start() throws IOException, IllegalAccessException;

    double getProgress();
}
