/*
 * Singleton Encoder that registers only EncodedEvent tag 1 at class load; encode throws
 * NullPointerException for null and ClassCastException otherwise.
 */
package unnamed;

public final class SingleEventProtoEncoder implements Encoder {
	
	public static final SingleEventProtoEncoder INSTANCE = new SingleEventProtoEncoder();
	
	static {
		EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
	}
	
	@Override
	public void encode(Object obj, Object ctx) {
		
		if (obj == null) {
			throw null;
		}
		
		throw new ClassCastException();
	}
}
