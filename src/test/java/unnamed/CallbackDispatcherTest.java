/*
 * Checks how CallbackDispatcher turns a message of [id, argument] into an event dispatch and a
 * reply list. The stub dispatcher fails for id 2 with an ApiError and for id 3 with an
 * IllegalStateException, and records every other event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class CallbackDispatcherTest {
    private final List<EventRecord> dispatched = new ArrayList<>();
    private final ExtensionsApi api = new ExtensionsApi(new ExtensionsApi.Plugin(new EventDispatcher() {
        @Override
        public void dispatch(long id, Object event) {
            if (id == 2) {
                throw new ApiError("unknown-event", "no event 2", 7L);
            }
            if (id == 3) {
                throw new IllegalStateException("closed");
            }
            dispatched.add((EventRecord) event);
        }
    }));
    private final EventArgument argument = new EventArgument() {};

    /**
     * Reads the reply after onMessage returns, so only a synchronous reply is seen; the one-slot
     * array lets the lambda store it.
     */
    private Object call(int selector, long id) {
        Object[] reply = new Object[1];
        new CallbackDispatcher(api, selector).onMessage(Arrays.asList(id, argument), value -> reply[0] = value);
        return reply[0];
    }

    @Test
    public void successRepliesNullAndDispatchesTheSelectorsKind() {
        assertEquals(Collections.singletonList(null), call(2, 1));
        assertEquals(Collections.singletonList(null), call(9, 1));
        // Selector 2 dispatched kind 3 and selector 9 dispatched kind 4, each wrapping the same
        // argument object.
        assertEquals(3, dispatched.get(0).kind);
        assertEquals(4, dispatched.get(1).kind);
        assertSame(argument, dispatched.get(0).value.argument);
    }

    @Test
    public void failuresReplyWithCodeMessageAndDetails() {
        // An ApiError replies with its code, message and details as given.
        assertEquals(Arrays.asList("unknown-event", "no event 2", 7L), call(0, 2));
        List<?> error = (List<?>) call(1, 3);
        // Any other exception replies with its simple class name, its toString and a text holding
        // the cause and the stack trace.
        assertEquals("IllegalStateException", error.get(0));
        assertEquals("java.lang.IllegalStateException: closed", error.get(1));
        assertTrue((String) error.get(2), ((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: closed"));
    }
}
