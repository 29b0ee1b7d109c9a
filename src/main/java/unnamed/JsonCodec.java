/*
 * Converts values to and from JSON text carried in a ByteBuffer through JsonTextCodec, and passes
 * null through unchanged in both directions. Encoding unwraps the value first, quotes strings into
 * JSON string literals and writes any other value in its toString form. Decoding reads exactly one
 * JSON value.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonCodec implements JsonTransformerCodec {
  public static final JsonCodec INSTANCE =
      new JsonCodec();

  @Override
  public final ByteBuffer encode(Object value) {
    if (value == null) {
      return null;
    } else {
      Object unwrapped = JsonValueUnwrapper.unwrap(value);
      if (unwrapped instanceof String) {
        // Quoting turns abc into "abc" with escapes, so decode reads it back as a string rather
        // than a bare token.
        String quoted = JSONObject.quote((String) unwrapped);

        return JsonTextCodec.encodeString(quoted);
      }

      String text = unwrapped.toString();
      return JsonTextCodec.encodeString(text);
    }
  }

  @Override
  public final Object decode(ByteBuffer buffer) {
    if (buffer == null) {
      return null;
    } else {
      try {
        String txt = JsonTextCodec.decodeString(buffer);
        JSONTokener tokener = new JSONTokener(txt);
        Object json = tokener.nextValue();
        // Text after the first value, as in 1 2, is rejected rather than silently dropped.
        if (tokener.more()) {
          throw new IllegalArgumentException("Invalid JSON");
        } else {
          return json;
        }
      } catch (JSONException e) {
        // Parse errors are rewrapped so that callers see one exception type for every malformed
        // input.
        throw new IllegalArgumentException("Invalid JSON", e);
      }
    }
  }
}
