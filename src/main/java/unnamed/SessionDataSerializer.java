/*
 * Stores SessionData as JSON text. writeTo encodes the value with the shared JsonFormat and writes
 * it as TextCharsets.DEFAULT bytes. readFrom reads the whole stream and decodes it the same way.
 * defaultValue builds a fresh session from the factory for when no stored data exists.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public final class SessionDataSerializer implements StoreSerializer {
	public final SessionFactory store;

	public SessionDataSerializer(SessionFactory store) {
		// getClass rejects a null factory at construction rather than on first use.
		store.getClass();
		this.store = store;
	}

	@Override
	public final Object defaultValue() {
		// The default holds a session created with a null argument and leaves its other two fields
		// null.
		return new SessionData(store.create(null), null, null);
	}

	@Override
	public final void writeTo(Object obj, SessionOutput output) throws IOException {
		SessionData sessionData = (SessionData) obj;
		JsonFormat format = JsonFormat.DEFAULT;

		String content = format.encode(SessionData.Companion.serializer(), sessionData);

		// The charset must match the one used in readFrom, or stored text will not decode back.
		byte[] data = content.getBytes(TextCharsets.DEFAULT);
		data.getClass();

		output.stream.write(data);
	}

	@Override
	public final Object readFrom(FileInputStream fileInputStream) throws CorruptDataException {
		try {
			JsonFormat format = JsonFormat.DEFAULT;
			byte[] data = StreamUtils.readAllBytes(fileInputStream);
			String content = new String(data, TextCharsets.DEFAULT);

			return format.decode(SessionData.Companion.serializer(), content);
		} catch (Exception e) {
			throw new CorruptDataException("Cannot parse session data", e);
		}
	}
}
