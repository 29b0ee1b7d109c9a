/*
 * A Gson adapter that reads JSON null as null and any other token as a LazilyParsedNumber built
 * from its string form, and writes such numbers back.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

public class ValueTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    } else {
      // nextString accepts both number and string tokens, so the text stays unparsed until it is
      // used.
      return new LazilyParsedNumber(reader.nextString());
    }
  }

  @Override
  public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
    // The value must be a LazilyParsedNumber or null, or the cast throws.
    writer.value((LazilyParsedNumber) value);
  }
}
