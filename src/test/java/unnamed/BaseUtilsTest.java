/*
 * Unit tests for small helpers: two deep-equality implementations, the hex digit table, stream
 * copying, and the dump formatter's hex and duration output. Nothing here needs the Android
 * runtime, so the class runs without Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class BaseUtilsTest {
    /**
     * Builds an insertion-ordered map from alternating keys and values; an odd argument count
     * throws at kv[i + 1].
     */
    private static Map<Object, Object> map(Object... kv) {
        Map<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void deepEqualsComparesByContentAndHashesAlike() {
        // a and b hold the same entries in a different order, with array keys and values equal
        // only by content, -0.0 against 0.0 and NaN against NaN. Both implementations must treat
        // these pairs as equal and hash them alike.
        Object a = map(new byte[] {1, 2}, Arrays.asList(0.0, Double.NaN), "k", new Object[] {new int[] {3}, -0.0f});
        Object b = map("k", new Object[] {new int[] {3}, 0.0f}, new byte[] {1, 2}, Arrays.asList(-0.0, Double.NaN));
        assertTrue(DeepEquals.deepEquals(a, b));
        assertEquals(DeepEquals.deepHashCode(a), DeepEquals.deepHashCode(b));
        assertTrue(DeepEquality.deepEquals(a, b));
        assertEquals(DeepEquality.deepHashCode(a), DeepEquality.deepHashCode(b));

        // Lists stay order-sensitive even though maps are not.
        List<Object> ordered = Arrays.asList(1L, 2L);
        assertFalse(DeepEquals.deepEquals(ordered, Arrays.asList(2L, 1L)));
        assertFalse(DeepEquality.deepEquals(ordered, Arrays.asList(2L, 1L)));
        // A different array element type, numeric type, value or key, or a null on one side, makes
        // the comparison false.
        assertFalse(DeepEquals.deepEquals(new byte[] {1}, new int[] {1}));
        assertFalse(DeepEquality.deepEquals(1.0, 1.0f));
        assertFalse(DeepEquals.deepEquals(map("k", 1L), map("k", 2L)));
        assertFalse(DeepEquality.deepEquals(map("k", 1L), map("j", 1L)));
        assertFalse(DeepEquals.deepEquals(new HashMap<>(), null));
    }

    @Test
    public void hexValuesMapDigitsAndLetters() {
        // The table gives each character's digit value, running past f up to z at 35, and -1 for
        // any character that is not a digit.
        assertEquals(0, HexUtil.HEX_VALUES['0']);
        assertEquals(9, HexUtil.HEX_VALUES['9']);
        assertEquals(15, HexUtil.HEX_VALUES['f']);
        assertEquals(15, HexUtil.HEX_VALUES['F']);
        assertEquals(35, HexUtil.HEX_VALUES['z']);
        assertEquals(-1, HexUtil.HEX_VALUES['-']);
    }

    @Test
    public void streamUtilsCopiesAndReadsEveryByte() throws Exception {
        byte[] data = new byte[20000];
        // Byte i holds i*7 cut down to a byte, so the content varies and a misplaced block would
        // fail the array check.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // copy returns the number of bytes it moved.
        assertEquals(data.length, StreamUtils.copy(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, out.toByteArray());

        File file = File.createTempFile("stream", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), data);
        try (FileInputStream in = new FileInputStream(file)) {
            assertArrayEquals(data, StreamUtils.readAllBytes(in));
        }
    }

    @Test
    public void dumpFormatterWritesHexAndDurations() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {0x00, 0x1f, (byte) 0xAB, 0x7c});
        // Formatting starts at the buffer's position, which skips the leading 0x00, and leaves the
        // position at 1 afterwards.
        buffer.position(1);
        assertEquals("1F AB 7C", DumpFormatter.toHexString(buffer));
        assertEquals(1, buffer.position());
        assertEquals("null", DumpFormatter.toHexString(null));
        // Durations are in microseconds: 3,723,456,000 µs is 1 h 2 min 3.456 s. 59,999,999 µs
        // shows as 59.999, so the sub-millisecond part is dropped, not rounded.
        assertEquals("01:02:03.456", DumpFormatter.formatDuration(3723456000L));
        assertEquals("00:00:59.999", DumpFormatter.formatDuration(59999999L));
    }
}
