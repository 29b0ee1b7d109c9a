// Stand-in for Media3's SilenceSkippingAudioProcessor.
package unnamed;

public final class SilenceSkipStage extends AudioStage {
}
