/*
 * Declares the contract of a video renderer. It covers taking frames and input buffers, rendering
 * for a given position, control of the output surface and scaling, speed, pause and enabled state,
 * end of stream and frame dropping, and lifecycle calls from start through reset and release.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoRenderer {
    boolean canAcceptInput(VideoFrame videoFrame);

    void clearPendingFrames();

    void disableSink();

    void flushQueue();

    Surface getInputSurface();

    boolean handleInputBuffer(long j, InputBuffer inputBuffer);

    boolean isEnded();

    boolean isReady();

    void onStreamChanged(TrackFormat trackFormat, StreamOffset streamOffset);

    void queueBuffer(VideoFrame videoFrame, long j, int i, List list);

    void release();

    /**
     * The checked RenderException makes every caller handle or declare it.
     */
    void render(long positionUs, long elapsedRealtimeUs) throws RenderException;

    void reset();

    void setListener(RendererListener rendererListener);

    void setOutputSurface(Surface surface, OutputConfig outputConfig);

    void setPaused(boolean paused);

    void setPendingEffects(List list);

    void setPendingTimestamp(long j);

    void setPlaybackEnabled(boolean enabled);

    void setPlaybackSpeed(float speed);

    void setScalingMode(int scalingMode);

    void signalEndOfStream();

    void start();

    boolean tryDropFrames(boolean z);
}
