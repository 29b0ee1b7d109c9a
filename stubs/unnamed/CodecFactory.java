// Stand-in for the Kotlin lambdas that make a Pigeon API's codec on first use; kind names the plugin.
package unnamed;

public final class CodecFactory implements EndedListener {
    public final int kind;

    public CodecFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PigeonCodec(kind);
    }
}
