/*
 * Checks the call vibration timing with a shadowed vibrator and a main looper advanced by hand.
 * VibratorHelper keeps its ringing flag, context, generation and handler in static fields, so the
 * tests set them directly. tearDown resets the flag and the context and clears pending callbacks,
 * so nothing scheduled leaks into the next test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.VibrationAttributes;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class CallVibrationTest {
    private Context context;
    private ShadowVibrator vibrator;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        vibrator = shadowOf(VibratorHelper.getVibrator(context));
    }

    @After
    public void tearDown() {
        VibratorHelper.ringing = false;
        VibratorHelper.appContext = null;
        VibratorHelper.mainHandler.removeCallbacksAndMessages(null);
    }

    private void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms milliseconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void ringPulseRepeatsEveryPatternLengthAndTheRepeatRestartsIt() {
        VibratorHelper.appContext = context;
        VibratorHelper.ringing = true;
        // The pulse vibrates at once with the ring pattern and ringtone usage.
        VibratorHelper.ringPulse.run();
        assertArrayEquals(VibratorHelper.RING_PATTERN, vibrator.getPattern());
        assertEquals(VibrationAttributes.USAGE_RINGTONE,
                ((VibrationAttributes) vibrator.getVibrationAttributesFromLastVibration()).getUsage());

        idle(900);
        ShadowVibrator.reset();
        // The repeat at 900 ms vibrates at once and restarts the timer: nothing happens at 2500
        // ms, and the next pulse comes at 3400 ms, 2500 ms after the repeat.
        VibratorHelper.ringRepeat.run();
        assertArrayEquals(VibratorHelper.RING_PATTERN, vibrator.getPattern());
        ShadowVibrator.reset();
        idle(1600);
        assertNull(vibrator.getPattern());
        idle(900);
        assertArrayEquals(VibratorHelper.RING_PATTERN, vibrator.getPattern());

        ShadowVibrator.reset();
        // With ringing cleared, no further vibration follows.
        VibratorHelper.ringing = false;
        idle(2500);
        assertNull(vibrator.getPattern());
    }

    @Test
    public void connectedRepeatRunsOnlyForTheCurrentGeneration() {
        VibratorHelper.generation = 7;
        // Generation 6 is stale against the current 7, so this run does nothing.
        new MultiTaskRunnable(6, context, 5).run();
        assertNull(vibrator.getPattern());

        new MultiTaskRunnable(7, context, 5).run();
        // The current generation vibrates the connected pattern with alarm usage.
        assertArrayEquals(VibratorHelper.CONNECTED_PATTERN, vibrator.getPattern());
        assertEquals(VibrationAttributes.USAGE_ALARM,
                ((VibrationAttributes) vibrator.getVibrationAttributesFromLastVibration()).getUsage());
    }
}
