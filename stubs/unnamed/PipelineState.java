// Stands in for the media pipeline's states.
package unnamed;

public enum PipelineState {
    STARTED
}
