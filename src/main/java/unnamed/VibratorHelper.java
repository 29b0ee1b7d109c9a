/*
 * Plays one-shot vibration patterns through the device's default vibrator and holds static state
 * shared by ringing and connected vibrations. vibrate gets the vibrator from getVibrator and
 * returns early when there is none. It then picks the path for the API level to attach an alarm or
 * ringtone usage.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public abstract class VibratorHelper {

    public static boolean ringing;

    public static Context appContext;

    public static int generation;

    public static MultiTaskRunnable vibrationTask;

    public static long connectedUntil;

    /**
     * Alternating off and on durations in milliseconds, starting with a 0 ms delay.
     */
    public static final long[] RING_PATTERN = new long[]{0, 400, 200, 400, 200, 400, 900};

    public static final long RING_PATTERN_LENGTH;

    public static final Handler mainHandler;

    public static final RingPulseRunnable ringPulse;

    public static final DelayedPost ringRepeat;

    public static final long[] CONNECTED_PATTERN;

    static {
        // Sums the seven entries of RING_PATTERN: 0+400+200+400+200+400+900 = 2500 ms for one
        // pass.
        long total = 0L;
        for (int i = 0; i < 7; i++) {
            total += RING_PATTERN[i];
        }
        RING_PATTERN_LENGTH = total;
        mainHandler = new Handler(Looper.getMainLooper());
        ringPulse = new RingPulseRunnable(0);
        ringRepeat = new DelayedPost(1);
        // One pass of this pattern totals 0+600+150+600+150+500 = 2000 ms.
        CONNECTED_PATTERN = new long[]{0, 600, 150, 600, 150, 500};
    }

    public static void vibrate(Context context, long[] pattern, boolean alarm) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }

        VibrationEffect effect = null;
        if (Build.VERSION.SDK_INT >= 26) {
            // A repeat index of -1 plays the waveform once. Below API 26 the effect stays null and
            // the legacy call below runs.
            effect = VibrationEffect.createWaveform(pattern, -1);
        }

        // API 33 and up tags the effect with VibrationAttributes, and API 26 to 32 uses
        // AudioAttributes with sonification content. Older releases use the deprecated pattern
        // call, which carries no usage.
        if (Build.VERSION.SDK_INT >= 33 && effect != null) {
            int usage = alarm ? VibrationAttributes.USAGE_ALARM : VibrationAttributes.USAGE_RINGTONE;
            VibrationAttributes attrs = new VibrationAttributes.Builder()
                    .setUsage(usage)
                    .build();
            vibrator.vibrate(effect, attrs);
        } else if (Build.VERSION.SDK_INT >= 26 && effect != null) {
            int usage = alarm ? AudioAttributes.USAGE_ALARM : AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(usage)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            vibrator.vibrate(effect, attrs);
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    public static Vibrator getVibrator(Context context) {
        // API 31 and up uses VibratorManager's default vibrator, and older releases read the
        // vibrator service directly. Null is returned when neither lookup finds one.
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager manager = context.getSystemService(VibratorManager.class);
            if (manager != null) {
                return manager.getDefaultVibrator();
            }
        } else {
            Object service = context.getSystemService("vibrator");
            if (service instanceof Vibrator) {
                return (Vibrator) service;
            }
        }
        return null;
    }
}
