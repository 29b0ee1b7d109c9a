// Stands in for CameraX's sample-rate resolution from a capture-to-encode ratio.
package unnamed;

import android.util.Rational;

public final class SampleRateResolver {
    /**
     * The capture rate is the one asked for; the encode rate is it divided by the ratio, or the
     * same when no ratio is given.
     */
    public static SampleRatePair resolve(int sampleRate, int channelCount, Rational captureToEncode) {
        if (captureToEncode == null) {
            return new SampleRatePair(sampleRate, sampleRate);
        }
        return new SampleRatePair(sampleRate, (int) ((long) sampleRate * captureToEncode.getDenominator() / captureToEncode.getNumerator()));
    }
}
