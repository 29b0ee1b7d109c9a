/*
 * Singleton Encoder whose class initialization registers EncodedEvent tags 1, 2 and 3 with
 * EncoderRegistry.
 */
package unnamed;

public final class EventProtoEncoder implements Encoder {
	
	public static final EventProtoEncoder INSTANCE = new EventProtoEncoder();
	
	static {
		EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
		EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
		EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
	}
	
	@Override
	public void encode(Object obj, Object ctx) {
		
		// encode never returns: null raises NullPointerException, and any other object raises
		// ClassCastException.
		if (obj == null) {
			throw null;
		}
		
		throw new ClassCastException();
	}
}
