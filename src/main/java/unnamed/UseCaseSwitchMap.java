/*
 * Holds a lookup table indexed by UseCaseKind ordinal, filled once during class initialization.
 */
package unnamed;

/**
 * Maps each UseCaseKind ordinal to a switch case number from 1 to 6; any kind not listed stays 0.
 */
public abstract class UseCaseSwitchMap {
    public static final int[] $SwitchMap$unnamed$UseCaseKind;

    static {
        // The table is sized from the enum's runtime value count, so every ordinal has a slot.
        int[] caseByOrdinal = new int[UseCaseKind.values().length];
        try {
            // Each assignment has its own try block. A constant missing from the runtime enum
            // throws NoSuchFieldError, which leaves only that slot at 0 while the rest still fill.
            caseByOrdinal[UseCaseKind.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            caseByOrdinal[UseCaseKind.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            caseByOrdinal[UseCaseKind.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            caseByOrdinal[UseCaseKind.METERING_REPEATING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            caseByOrdinal[UseCaseKind.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            caseByOrdinal[UseCaseKind.VIDEO_CAPTURE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$UseCaseKind = caseByOrdinal;
    }
}
