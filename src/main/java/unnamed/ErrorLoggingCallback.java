/*
 * Logs failed results for a set of camera-related calls. The label is chosen by an integer type,
 * and an extra tag is attached to each log entry. invoke reads the value out of the Result it
 * receives and reports it through ErrorLog.logFailure.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorLoggingCallback implements ValueCallback {
    /**
     * Passed unchanged as the second argument of every log call.
     */
    public final Object tag;
    /**
     * Selects the label: 0 to 28 each map to their own name, and any other value, negative ones
     * included, falls to the default label.
     */
    public final int type;

    public ErrorLoggingCallback(int type, Object tag) {
        this.type = type;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case logs only when the outcome's value is a NullPlaceholder, passing along the
        // exception taken from it; any other value is ignored. Unit.INSTANCE is returned in
        // every case.
        int type = this.type;
        // The argument must be a Result; anything else throws a ClassCastException before any
        // logging happens.
        Object value = ((Result) obj).value;
        switch (type) {
            case 0:
                if (value instanceof NullPlaceholder) {
                    // For example, type 0 with a NullPlaceholder value logs under PendingRecording
                    // with this tag and the exception that Outcome.exceptionOf extracts.
                    ErrorLog.logFailure("PendingRecording", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 1:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("Recording", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 2:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ImageCapture", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 3:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ResolutionStrategy", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 4:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ResolutionSelector", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 5:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("AspectRatioStrategy", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 6:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CameraState", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 7:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ExposureState", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 8:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ZoomState", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 9:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ImageAnalysis", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 10:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CameraSize", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 11:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CameraIntegerRange", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 12:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("UseCase", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 13:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("Analyzer", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 14:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CameraStateStateError", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 15:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("LiveData", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 16:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ImageProxy", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 17:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("PlaneProxy", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 18:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("QualitySelector", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 19:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("FallbackStrategy", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 20:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CameraControl", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 21:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("ProcessCameraProvider", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 22:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("VideoRecordEventStart", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 23:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("FocusMeteringActionBuilder", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 24:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("FocusMeteringAction", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 25:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("FocusMeteringResult", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 26:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CaptureRequest", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 27:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CaptureRequestKey", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            case 28:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("CaptureRequestOptions", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
            // Type 29 and every value outside 0 to 28 land here and log under
            // Camera2CameraControl.
            default:
                if (value instanceof NullPlaceholder) {
                    ErrorLog.logFailure("Camera2CameraControl", this.tag, Outcome.exceptionOf(value));
                }
                return Unit.INSTANCE;
        }
    }
}
