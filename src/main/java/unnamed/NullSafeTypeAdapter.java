/*
 * Gson adapter whose read and write each either short-circuit (skip on read, JSON null on write)
 * or forward to a cached delegate from getDelegateAdapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;

/**
 * Adapter that either skips values or lazily delegates to the adapter found after the given factory.
 */
public final class NullSafeTypeAdapter extends TypeAdapter {
	/**
	 * The field is volatile so a delegate found on one thread is visible to others. Two threads
	 * may both look it up, and the later write wins.
	 */
	public volatile TypeAdapter delegate;
	public final TypeAdapterFactory factory;
	public final boolean nullSafeRead;
	public final boolean nullSafeWrite;
	public final Gson gson;
	public final TypeToken type;

	public NullSafeTypeAdapter(TypeAdapterFactory factory, boolean nullSafeRead, boolean nullSafeWrite, Gson gson, TypeToken type) {
		this.factory = factory;
		this.nullSafeRead = nullSafeRead;
		this.nullSafeWrite = nullSafeWrite;
		this.gson = gson;
		this.type = type;
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
		if (this.nullSafeRead) {
			// The value is consumed so the reader stays aligned on the next token, and null is
			// returned whatever it held.
			in.skipValue();
			return null;
		}
		TypeAdapter delegate = this.delegate;
		if (delegate == null) {
			// getDelegateAdapter skips the given factory, so the lookup cannot hand back an
			// adapter from that same factory.
			this.delegate = delegate = this.gson.getDelegateAdapter(this.factory, this.type);
		}
		return delegate.read(in);
	}

	@Override
	public final void write(com.google.gson.stream.JsonWriter out, Object instance) throws IOException {
		if (this.nullSafeWrite) {
			out.nullValue();
		} else {
			TypeAdapter delegate = this.delegate;
			if (delegate == null) {
				this.delegate = delegate = this.gson.getDelegateAdapter(this.factory, this.type);
			}
			delegate.write(out, instance);
		}
	}

}
