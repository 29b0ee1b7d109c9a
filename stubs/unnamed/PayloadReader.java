// Stands in for media3's FLV TagPayloadReader: a tag payload reader writing to one track output.
package unnamed;

public abstract class PayloadReader {
    public final SampleOutput output;

    public PayloadReader(SampleOutput output) {
        this.output = output;
    }
}
