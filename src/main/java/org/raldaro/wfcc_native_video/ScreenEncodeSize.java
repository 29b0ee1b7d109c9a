package org.raldaro.wfcc_native_video;

import unnamed.KeyValuePair;

public final class ScreenEncodeSize {

    /**
     * Rounds down to a multiple of 16, with a floor of 16 so a zero or tiny
     * encode dimension never collapses to 0.
     */
    public static int alignScreenEncodeDim(int dim) {
        // Example: 1080 -> 1072, 1083 -> 1072, 8 -> 16. Zero and negative inputs also give 16.
        return dim <= 16 ? 16 : (dim & ~0xF);
    }

    /**
     * Scales the screen size down to fit the encode cap, keeping the aspect ratio.
     *
     * @param screenW   physical display width (px), falls back to the long-edge cap
     * @param screenH   physical display height (px), falls back to the short-edge cap
     * @param maxLongEdge long-edge cap (1280 when not positive)
     * @param maxShortEdge short-edge cap (720 when not positive)
     * @return pair of (outputWidth, outputHeight)
     */
    public static KeyValuePair<Integer, Integer> fitScreenEncodeSize(
        int screenW,
        int screenH,
        int maxLongEdge,
        int maxShortEdge
    ) {
        int capLong = maxLongEdge > 0 ? maxLongEdge : 1280;
        int capShort = maxShortEdge > 0 ? maxShortEdge : 720;
        // A missing screen size falls back to the caps themselves, so the scale works out to 1.
        int sw = screenW > 0 ? screenW : capLong;
        int sh = screenH > 0 ? screenH : capShort;
        // The long cap goes to whichever axis is longer; a square screen counts as landscape.
        int capW = sw >= sh ? capLong : capShort;
        int capH = sw >= sh ? capShort : capLong;
        // Keep the cap at least 16.
        if (capW < 16) capW = 16;
        if (capH < 16) capH = 16;
        // Math.max(1, ...) avoids division by zero. k is the largest scale that keeps both axes
        // inside their caps.
        float k = Math.min((float) capW / Math.max(1, sw), (float) capH / Math.max(1, sh));
        // Never upscale. A screen already inside the cap keeps its size, apart from the
        // 16-alignment.
        if (k > 1f) k = 1f;
        // Example: 2400x1080 with caps 1280x720 gives k = min(0.533, 0.667) = 0.533 and an output
        // of 1280x576, both already multiples of 16. Truncation and alignment only round down, so
        // neither side exceeds its cap (raised to at least 16).
        int outW = alignScreenEncodeDim((int) (sw * k));
        int outH = alignScreenEncodeDim((int) (sh * k));
        return new KeyValuePair<>(outW, outH);
    }
}
