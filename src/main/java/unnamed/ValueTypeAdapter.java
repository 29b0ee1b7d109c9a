package unnamed;

import java.io.IOException;

public class ValueTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    } else {
      return new LazyNumber(reader.nextString());
    }
  }

  @Override
  public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
    writer.value((LazyNumber) value);
  }
}
