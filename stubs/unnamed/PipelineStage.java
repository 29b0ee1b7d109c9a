// Stand-in for a library pipeline stage that tells its listener when it is ready.
package unnamed;

public final class PipelineStage {
    public final Listener listener;

    public PipelineStage(Listener listener) {
        this.listener = listener;
    }

    /** Told once the stage is ready. */
    public interface Listener {
        void onReady();
    }
}
