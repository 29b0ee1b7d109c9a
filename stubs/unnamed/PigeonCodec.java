// Stand-in for the Pigeon-generated message codecs, which extend the standard message codec (here over JSON): lists
// and maps arrive as Java lists and maps, and a data class travels as the list of its fields.
package unnamed;

public final class PigeonCodec extends MessageCodecImpl implements JsonTransformerCodec {
    /**
     * The kind names the plugin whose codec this is; over JSON they all read and write alike.
     */
    public PigeonCodec(int kind) {
    }
}
