/*
 * Renderer contract covering a track group's formats, positions, sample counts, readiness and
 * playback state.
 */
package unnamed;

import java.util.List;

public interface CodecRenderer {
    /**
     * By default no frame is ever dropped, and onStart and onStop are no-ops. Implementers
     * override only the hooks they need and must supply every other method.
     */
    default boolean shouldDropFrame(long earlyUs, BufferedRequest args, List formats) {
        return false;
    }

    default void onStart() {
    }

    default void onStop() {
    }

    void render(long timeUs, long elapsedRealtimeUs, long durationUs, List holders, ChunkCursor[] chunkIterators);

    TrackSet getTrackGroup();

    int getCount();

    int indexOfFormat(RenderState format);

    void disable();

    boolean isReady(long requiredStartTimeMs, int samplesPerSecond);

    void setEnabled(boolean z);

    RenderState getFormat(int index);

    void flush();

    int getTrackIndex(int trackType);

    int skipTo(long i, List list);

    boolean isEnded(long periodId, int toIndex);

    int length();

    int getPosition();

    RenderState getCurrentFormat();

    int getState();

    void setVolume(float f);

    Object getOutput();

    int getSampleCount(int offset);
}
