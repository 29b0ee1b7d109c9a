// Stands in for media3's DecoderCounters.
package unnamed;

public class DecoderStats {
}
