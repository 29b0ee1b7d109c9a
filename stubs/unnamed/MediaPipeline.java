// Stands in for an unidentified media pipeline that can be asked to stop before it starts.
package unnamed;

public abstract class MediaPipeline {
    public boolean stopRequested;
    public PipelineState state;

    public abstract void stop();
}
