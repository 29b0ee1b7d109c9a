/*
 * Unit tests, run without Robolectric, for Gson type adapters: an array adapter factory, a wrapper
 * that skips reads or writes, a value adapter that keeps numbers as written, and factories for
 * java.sql dates, timestamps and times. Most adapters are built against one default Gson and
 * checked through TypeAdapter's toJson and fromJson string helpers, mostly as round trips or
 * against exact JSON text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.reflect.TypeToken;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GsonAdaptersTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own default Gson.
     */
    private final Gson gson = new Gson();

    @Test
    public void arrayFactoryMakesAdaptersForArraysOnly() throws Exception {
        ArrayTypeAdapterFactory factory = new ArrayTypeAdapterFactory();
        // Raw TypeAdapter lets the test pass an int[] and cast the read value back without generic
        // bounds.
        TypeAdapter ints = factory.create(gson, TypeToken.get(int[].class));
        assertEquals("[1,2]", ints.toJson(new int[] {1, 2}));
        assertArrayEquals(new int[] {3, 4}, (int[]) ints.fromJson("[3,4]"));
        // An anonymous TypeToken subclass keeps the generic array type List<String>[], which a
        // Class literal cannot express.
        TypeAdapter lists = factory.create(gson, new TypeToken<List<String>[]>() {});
        List<?>[] read = (List<?>[]) lists.fromJson("[[\"a\"],[]]");
        assertEquals(Arrays.asList("a"), read[0]);
        // A type the factory does not handle gives null, the TypeAdapterFactory sign to try the
        // next factory.
        assertNull(factory.create(gson, TypeToken.get(String.class)));
    }

    @Test
    public void nullSafeAdapterSkipsOrDelegatesPastItsFactory() throws Exception {
        TypeAdapterFactory skipWrites = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson g, TypeToken<T> type) {
                // The flags false, true paired with this factory give the behaviour asserted
                // below: reading "x" works, but writing gives null.
                return type.getRawType() == String.class ? new NullSafeTypeAdapter(this, false, true, g, type) : null;
            }
        };
        Gson skipping = new GsonBuilder().registerTypeAdapterFactory(skipWrites).create();
        assertEquals("x", skipping.fromJson("\"x\"", String.class));
        assertEquals("null", skipping.toJson("x"));
        // With the flags swapped, reading skips the whole value, even a nested object, and gives
        // null, while writing still gives the quoted string.
        TypeAdapter skipReads = new NullSafeTypeAdapter(skipWrites, true, false, skipping, TypeToken.get(String.class));
        assertNull(skipReads.fromJson("{\"a\":[1,2]}"));
        assertEquals("\"y\"", skipReads.toJson("y"));
    }

    @Test
    public void valueAdapterKeepsNumbersAsWritten() throws Exception {
        ValueTypeAdapter adapter = new ValueTypeAdapter();
        // Reading gives a LazilyParsedNumber holding the literal text, so 12.50 keeps its trailing
        // zero, 1e3 is written back unchanged, and JSON null reads as null.
        assertEquals(new LazilyParsedNumber("12.50"), adapter.fromJson("12.50"));
        assertNull(adapter.fromJson("null"));
        assertEquals("1e3", adapter.toJson(new LazilyParsedNumber("1e3")));
    }

    @Test
    public void sqlFactoriesRoundTripTheirTypes() throws Exception {
        java.sql.Date date = java.sql.Date.valueOf("2024-02-29");
        Timestamp stamp = Timestamp.valueOf("2024-02-29 13:45:10");
        Time time = Time.valueOf("08:09:10");
        TypeAdapter dates = SqlTypeAdapters.sqlDateFactory.create(gson, TypeToken.get(java.sql.Date.class));
        TypeAdapter stamps = SqlTypeAdapters.sqlTimestampFactory.create(gson, TypeToken.get(Timestamp.class));
        TypeAdapter times = SqlTypeAdapters.sqlTypeAdapterFactory.create(gson, TypeToken.get(Time.class));
        // Each value is written and read back, and equality after the trip needs every field these
        // values set, down to the seconds.
        assertEquals(date, dates.fromJson(dates.toJson(date)));
        assertEquals(stamp, stamps.fromJson(stamps.toJson(stamp)));
        assertEquals(time, times.fromJson(times.toJson(time)));
        // Each factory answers only for its own type: the date factory gives null for Time.
        assertNull(SqlTypeAdapters.sqlDateFactory.create(gson, TypeToken.get(Time.class)));
    }
}
