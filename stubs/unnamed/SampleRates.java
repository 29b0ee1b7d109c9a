// Stand-in for kotlin.collections' indexOf over an int array, and CameraX's sample-rate resolution under the same name.
package unnamed;

import android.util.Rational;

public final class SampleRates {
    private SampleRates() {
    }

    /**
     * CameraX's capture and encode rates for a profile: capture at the profile's rate, encode at
     * that rate scaled by the capture-to-encode ratio when there is one.
     */
    public static SampleRatePair resolve(int sampleRate, int channelCount, Rational captureToEncodeRatio) {
        int encodeRate = captureToEncodeRatio == null ? sampleRate
                : (int) ((long) sampleRate * captureToEncodeRatio.getDenominator() / captureToEncodeRatio.getNumerator());
        return new SampleRatePair(sampleRate, encodeRate);
    }

    /** Index of the first element equal to value, or -1. */
    public static int indexOf(int value, int[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
