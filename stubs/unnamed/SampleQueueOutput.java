// Stands in for media3's SampleQueue as a TrackOutput.
package unnamed;

public interface SampleQueueOutput extends SampleOutput {
}
