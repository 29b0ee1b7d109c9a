/*
 * Checks how a failed result becomes a Pigeon reply: a PigeonFlutterError gives its code, its
 * message and null details, while another exception gives its simple class name, its toString and
 * a text with cause and stack trace. A codec that records each message stands in for the channel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PigeonReplyTest {
    /**
     * Each message passed to the codec's encode is kept here in call order, so tests can read the
     * replies directly.
     */
    private final List<Object> replies = new ArrayList<>();

    private MultiTypeHolder replyHolder() {
        ChannelHelper channel = new ChannelHelper();
        channel.codec = new MessageCoder() {
            @Override
            public ByteBuffer encode(Object message) {
                replies.add(message);
                return null;
            }

            @Override
            public Object decode(ByteBuffer message) {
                return null;
            }
        };
        // The codec records each reply and returns null in place of bytes; the outer holder's
        // reply callback does nothing.
        return new MultiTypeHolder(new MultiTypeHolder(17, null, channel), (ByteReply) reply -> { }, 17, false);
    }

    @Test
    public void failuresReplyWithPigeonCodeOrTheGenericTriple() {
        // Each failure goes through a fresh holder, and both replies land in the shared list in
        // call order.
        new ResultWrapper(replyHolder(), 12).invoke(new Result(new NullPlaceholder(new PigeonFlutterError("bad", "no app"))));
        new ResultWrapper(replyHolder(), 12).invoke(new Result(new NullPlaceholder(new IllegalStateException("x"))));
        assertEquals(Arrays.asList("bad", "no app", null), replies.get(0));
        List<?> generic = (List<?>) replies.get(1);
        assertEquals(Arrays.asList("IllegalStateException", "java.lang.IllegalStateException: x"), generic.subList(0, 2));
        // The third item starts with the cause, null here, then the stack trace text.
        assertTrue(((String) generic.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: x"));
    }
}
