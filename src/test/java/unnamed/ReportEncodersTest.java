/*
 * Checks that two report encoders write the expected field names and values in order, through an
 * EncodingContext that records them into a map that Gson then prints for comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class ReportEncodersTest {
    /**
     * LinkedHashMap keeps insertion order, so the JSON shows fields in the order the encoder wrote
     * them.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final EncodingContext json = new EncodingContext() {
        @Override
        public void add(FieldKey field, Object value) {
            fields.put(field.name, value);
        }

        @Override
        public void add(FieldKey field, long value) {
            // The long overload boxes the value, and Gson prints a Long with no decimal point.
            fields.put(field.name, value);
        }
    };

    @Test
    public void eventsAndRequestContextsWriteTheirFieldsInOrder() throws Exception {
        EventLogEncoder.INSTANCE.encode(new ReportEventData(1700000000123L, "crash", "app", "device", "log", "rollouts"), json);
        assertEquals("{\"timestamp\":1700000000123,\"type\":\"crash\",\"app\":\"app\",\"device\":\"device\",\"log\":\"log\","
                + "\"rollouts\":\"rollouts\"}", new Gson().toJson(fields));

        // Cleared so the second encoder's output is checked alone.
        fields.clear();
        OriginAssociatedProductIdEncoder.INSTANCE.encode(new ProductContextValue(42), json);
        assertEquals("{\"originAssociatedProductId\":42}", new Gson().toJson(fields));
    }
}
