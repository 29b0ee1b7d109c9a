// Stands in for media3's DiscardingTrackOutput.
package unnamed;

public final class NoOpSampleOutput implements SampleOutput {
}
