// Stands in for media3's DecoderReuseEvaluation.
package unnamed;

public final class ConfigParams {
}
