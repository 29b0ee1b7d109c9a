// Stands in for media3's audio renderer event listener.
package unnamed;

public interface AudioEventListener {
    void onDecoderStats(DecoderStats stats);
}
