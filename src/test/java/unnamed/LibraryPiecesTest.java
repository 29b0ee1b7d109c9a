/*
 * Robolectric tests of smaller library pieces: a JSON message codec over ByteBuffers, a locale
 * list parsed from language tags, a preferences map that copies byte arrays and can be frozen, a
 * pool cleared on demand, and the flags a range gives for an AAC object type. Each test builds its
 * piece directly and checks its results, with no shared state between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * flip switches the buffer from writing to reading: the limit becomes the current position and
     * the position becomes zero.
     */
    private static Object roundTrip(Object value) {
        ByteBuffer encoded = JsonCodec.INSTANCE.encode(value);
        encoded.flip();
        return JsonCodec.INSTANCE.decode(encoded);
    }

    @Test
    public void jsonCodecEncodesAndDecodes() throws Exception {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("name", "é\"x");
        message.put("list", Arrays.asList(1, true, null));
        // A Map comes back as a JSONObject and a List as a JSONArray, with Java null stored as
        // JSON null; the accented letter and the embedded quote survive the trip.
        JSONObject decoded = (JSONObject) roundTrip(message);
        assertEquals("é\"x", decoded.getString("name"));
        JSONArray list = decoded.getJSONArray("list");
        assertEquals(1, list.getInt(0));
        assertTrue(list.isNull(2));
        // Plain strings and numbers come back as themselves, not wrapped in JSON types.
        assertEquals("plain", roundTrip("plain"));
        assertEquals(42, roundTrip(42));
        // Null passes through both directions as null.
        assertNull(JsonCodec.INSTANCE.encode(null));
        assertNull(JsonCodec.INSTANCE.decode(null));
        // Text after the first complete value makes decode throw IllegalArgumentException with the
        // message Invalid JSON.
        try {
            JsonCodec.INSTANCE.decode(ByteBuffer.wrap("{} []".getBytes(StandardCharsets.UTF_8)));
            fail("trailing text must be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid JSON", expected.getMessage());
        }
    }

    @Test
    public void localeListParsesLanguageTags() {
        // Tags are separated by commas: en-US gives Locale.US and fr gives Locale.FRENCH, and two
        // lists parsed from the same text are equal. Empty and null input both give the shared
        // EMPTY instance, checked by identity.
        LocaleListCompat list = LocaleListCompat.forLanguageTags("en-US,fr");
        assertEquals(2, list.size());
        assertEquals(Locale.US, list.getLocale(0));
        assertEquals(Locale.FRENCH, list.getLocale(1));
        assertEquals(list, LocaleListCompat.forLanguageTags("en-US,fr"));
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(null));
    }

    @Test
    public void mutablePreferencesReadBackAndCopyBytes() {
        // false makes a changeable map; true, used further down, makes one whose set throws
        // IllegalStateException and leaves the map empty.
        MutablePreferences prefs = new MutablePreferences(false);
        byte[] bytes = {1, 2, 3};
        prefs.set(new PreferenceKey("bytes"), bytes);
        prefs.set(new PreferenceKey("count"), 7L);
        prefs.set(new PreferenceKey("tags"), new HashSet<>(Arrays.asList("a")));
        // Changing the caller's array after set, or the array returned by get, leaves the stored
        // bytes at {1, 2, 3}, as asMap shows too.
        bytes[0] = 9;
        byte[] read = (byte[]) prefs.get(new PreferenceKey("bytes"));
        assertArrayEquals(new byte[] {1, 2, 3}, read);
        read[1] = 9;
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) prefs.asMap().get(new PreferenceKey("bytes")));
        assertEquals(7L, prefs.get(new PreferenceKey("count")));
        assertEquals(new HashSet<>(Arrays.asList("a")), prefs.get(new PreferenceKey("tags")));

        // The same keys and values set in another order give equal maps with equal hash codes, and
        // the byte arrays are compared by content.
        MutablePreferences same = new MutablePreferences(false);
        same.set(new PreferenceKey("tags"), new HashSet<>(Arrays.asList("a")));
        same.set(new PreferenceKey("count"), 7L);
        same.set(new PreferenceKey("bytes"), new byte[] {1, 2, 3});
        assertEquals(prefs, same);
        assertEquals(prefs.hashCode(), same.hashCode());
        // Setting null makes get return null for that key.
        prefs.set(new PreferenceKey("count"), null);
        assertNull(prefs.get(new PreferenceKey("count")));
        // toString starts with a brace and a newline, indents each entry by two spaces, and shows
        // byte arrays with the default array text, [B followed by a hash.
        assertTrue(prefs.toString(), prefs.toString().startsWith("{\n  bytes = [B"));

        MutablePreferences frozen = new MutablePreferences(true);
        try {
            frozen.set(new PreferenceKey("count"), 1);
            fail("frozen preferences must refuse changes");
        } catch (IllegalStateException expected) {
            assertTrue(frozen.asMap().isEmpty());
        }
    }

    @Test
    public void clearedPoolKeepsNoEntries() {
        ClearablePool pool = new ClearablePool();
        // The inner pool's array and size are written directly; onCleared must set size to zero
        // and null the used slot.
        pool.pool.elements[0] = "loader";
        pool.pool.size = 1;
        pool.onCleared();
        assertEquals(0, pool.pool.size);
        assertNull(pool.pool.elements[0]);
    }

    @Test
    public void aacObjectTypeGivesItsEncoding() {
        // Object type 5 (HE-AAC) is ENCODING_AAC_HE_V1 whatever the range's length.
        assertEquals(11, new TextRange(0, 2, 5).toFlags());
        // Object type 0 gives flags 0.
        assertEquals(0, new TextRange(0, 5, 0).toFlags());
    }
}
