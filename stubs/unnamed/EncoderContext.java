// Stand-in for a Pigeon message reply.
package unnamed;

public interface EncoderContext {
    void reply(Object reply);
}
