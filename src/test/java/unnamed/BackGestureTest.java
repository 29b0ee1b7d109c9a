/*
 * Checks that back-gesture events reach Dart on the flutter/backgesture channel in two ways: from
 * the host activity through the Console, and from a FlutterFragment through the input dispatcher's
 * callback chain. Outgoing messages are captured by replacing the engine's Dart receiver, which
 * decodes each JSON method call into a one-line record in sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.window.BackEvent;
import io.flutter.embedding.android.FlutterFragment;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import com.raldaro.frontend.Console;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackGestureTest {
    /**
     * Each record is a message sent to Dart, written as "channel method args".
     */
    private final List<String> sent = new ArrayList<>();

    private BackEventDispatcher attachedDelegate() {
        BackEventDispatcher delegate = new BackEventDispatcher();
        // Marked attached so the dispatcher forwards events; the last test shows that a detached
        // one sends nothing.
        delegate.attached = true;
        delegate.channels = new FlutterEngine(RuntimeEnvironment.getApplication());
        delegate.channels.dartExecutor.dartReceiver = (channel, message, reply) -> {
            JSONObject call = (JSONObject) JsonCodec.INSTANCE.decode(message);
            sent.add(channel + " " + call.optString("method") + " " + call.opt("args"));
        };
        return delegate;
    }

    @Test
    public void hostActivityGestureReachesDart() throws Exception {
        Console console = new Console();
        console.start();
        for (String step : new String[] {"start", "progress 0.5", "commit", "start", "cancel"}) {
            console.command("back " + step);
        }
        StringBuilder methods = new StringBuilder();
        for (JSONObject line : console.printed) {
            // Only lines for the back-gesture channel count; other printed lines are skipped.
            if ("flutter/backgesture".equals(line.optString("dartCall"))) {
                methods.append(line.getString("method")).append(' ');
            }
        }
        assertEquals("startBackGesture updateBackGestureProgress commitBackGesture startBackGesture cancelBackGesture ",
                methods.toString());
    }

    @Test
    public void fragmentGestureGoesThroughTheInputDispatcher() {
        FlutterFragment fragment = new FlutterFragment(attachedDelegate());
        InputDispatcher dispatcher = new InputDispatcher();
        // Registers the fragment's back callback with the dispatcher that the input reports to.
        dispatcher.state.callbacks.add(new BackCallbackWrapper(new BackCallbackDispatcher(fragment, 0), -1));
        BackInvokedInput input = new BackInvokedInput();
        input.dispatcher = dispatcher;
        PredictiveBackDispatcher callback = new PredictiveBackDispatcher(1, input);

        callback.onBackProgressed(new BackEvent(1f, 2f, 0.2f, BackEvent.EDGE_LEFT));
        assertTrue("progress before a start is ignored", sent.isEmpty());
        callback.onBackStarted(new BackEvent(1f, 2f, 0f, BackEvent.EDGE_LEFT));
        callback.onBackProgressed(new BackEvent(1f, 2f, 0.3f, BackEvent.EDGE_LEFT));
        // Between start and the end of a gesture, the dispatcher state holds the progress.
        assertTrue(dispatcher.state.stateFlow.value instanceof ProgressState);
        callback.onBackCancelled();
        callback.onBackStarted(new BackEvent(1f, 2f, 0f, BackEvent.EDGE_LEFT));
        // Invoking after a new start commits the gesture, which gives five messages in all: start,
        // progress, cancel, start, commit.
        callback.onBackInvoked();
        assertEquals(5, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("flutter/backgesture startBackGesture {"));
        assertTrue(sent.get(1), sent.get(1).contains("updateBackGestureProgress") && sent.get(1).contains("\"progress\":0.3"));
        assertEquals("flutter/backgesture cancelBackGesture null", sent.get(2));
        assertTrue(sent.get(3), sent.get(3).startsWith("flutter/backgesture startBackGesture {"));
        assertEquals("flutter/backgesture commitBackGesture null", sent.get(4));
        // After the commit the state returns to idle and the input is no longer in progress.
        assertSame(IdleState.INSTANCE, dispatcher.state.stateFlow.value);
        assertFalse(input.inProgress);

        fragment.delegate.attached = false;
        new BackCallbackDispatcher(fragment, 0).onBackCancelled();
        assertEquals("a detached fragment sends nothing", 5, sent.size());
    }
}
