/*
 * Announces host camera objects to Dart. Each non-static newX method first checks the registrar:
 * when calls to Dart are ignored it completes the callback with an ignore-calls-error failure, and
 * when the instance manager already holds the object it returns without sending. Otherwise it adds
 * the object, gets an identifier and sends it, with a reason for state errors, on a class-specific
 * pigeon_newInstance channel using the registrar's codec, routing the reply to a CallbackHandler
 * around the callback. newAnalyzer is the exception and never sends. The static helpers map enums
 * to int codes, build capture configs, set flash and create temp files.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Camera helpers and calls that create Dart instances for host objects.
 */
public final class CameraFlutterApis {

    /**
     * Every newX method reads its ignore switch and instance manager from here, and the methods
     * that send also take the messenger and codec from it.
     */
    public final ProxyApiRegistrar registrarInner;

    public CameraFlutterApis(ProxyApiRegistrar registrar) {
        registrarInner = registrar;
    }

    /**
     * Maps AF to 1, AE to 2 and AWB to 4; a null argument makes the enum switch throw
     * NullPointerException before any case runs.
     */
    public static int toMeteringModeValue(MeteringMode meteringMode) {
        switch (meteringMode) {
            case AF:
                return 1;
            case AE:
                return 2;
            case AWB:
                return 4;
            default:
                // Any other constant goes to Errors.fail, and 0 is returned only if that call
                // comes back.
                Errors.fail(meteringMode, " is unhandled by FocusMeteringActionBuilderProxyApi.", "MeteringMode ");
                return 0;
        }
    }

    /**
     * Creates an empty file in the context's cache directory with File.createTempFile, named
     * prefix, generated characters, then suffix, with ".tmp" used when suffix is null; a prefix
     * under three characters throws IllegalArgumentException, which this catch does not handle.
     */
    public static final String getTempFilePath(SystemServicesApi api, String prefix, String suffix) {
        try {
            File cacheDir = api.proxyRegistrar.pluginState.context.getCacheDir();
            return File.createTempFile(prefix, suffix, cacheDir).toString();
        } catch (IOException e) {
            ErrorReporter
                    .report(
                            "getTempFilePath_failure",
                            new Throwable(
                                "SystemServicesHostApiImpl.getTempFilePath encountered an exception: "
                                                + e,
                                e));
            // On IOException the failure is reported and null is returned, so callers must treat
            // null as no path.
            return null;
        }
    }

    /**
     * Starts from a fresh ConfigBuilder and inserts each option only when its argument is
     * non-null, so a call with all nulls builds a config with none of these four options set.
     */
    public static final ImageCaptureUseCase createImageCaptureConfig(
            ResolutionSelectorSpec resolutionSelector, Long targetRotation, FlashModeOption flashMode, Long jpegQuality) {
        ConfigBuilder builder = new ConfigBuilder(1);
        MutableConfig mutableConfig = builder.mutableConfig;
        if (targetRotation != null) {
            // Rotation is narrowed from Long to int with intValue before insertion.
            mutableConfig.insertOption(ImageOutputOptions.ROTATION, targetRotation.intValue());
        }

        if (flashMode != null) {
            // Flash codes here are AUTO 0, ON 1 and OFF 2, the same mapping setFlashMode uses.
            switch (flashMode) {
                case AUTO:
                    mutableConfig.insertOption(ImageCaptureKeys.FLASH_MODE, 0);
                    break;
                case OFF:
                    mutableConfig.insertOption(ImageCaptureKeys.FLASH_MODE, 2);
                    break;
                case ON:
                    mutableConfig.insertOption(ImageCaptureKeys.FLASH_MODE, 1);
                    break;
                default:
                    break;
            }
        }

        if (resolutionSelector != null) {
            mutableConfig.insertOption(ImageOutputOptions.RESOLUTION_SELECTOR, resolutionSelector);
        }

        if (jpegQuality != null) {
            int quality = jpegQuality.intValue();
            // Quality must lie in 1 through 100 before it is inserted, so 90 is stored while 0 or
            // 101 goes to RangeChecks; the check sees the value after int narrowing.
            RangeChecks.checkInRange("jpegQuality", quality, 1, 100);
            mutableConfig.insertOption(ImageCaptureKeys.JPEG_QUALITY, quality);
        }

        return builder.build();
    }

    /**
     * Maps the option to the same codes as createImageCaptureConfig, logs the result, and applies
     * it only when it is 0, 1 or 2; a null option throws from the switch.
     */
    public static void setFlashMode(ImageCaptureUseCase mImageCapture, FlashModeOption flashModeOption) {
        // -1 stays only when no case matches, and marks the mode as invalid below.
        int flashMode = -1;
        switch (flashModeOption) {
            case AUTO:
                flashMode = 0;
                break;
            case OFF:
                flashMode = 2;
                break;
            case ON:
                flashMode = 1;
                break;
            default:
                break;
        }

        Logger.debug("ImageCapture", "setFlashMode: flashMode = " + flashMode);

        if (flashMode != 0
                && flashMode != 1
                && flashMode != 2) {
            // The invalid path reports through ArgumentChecks.fail and returns before the capture
            // object is touched, so its current mode is kept.
            ArgumentChecks.fail(EncoderRegistry.concat(flashMode, "Invalid flash mode: "));
            return;
        }

        // Holding the capture's lock across the assignment and applyFlashMode keeps other code
        // synchronizing on the same lock from seeing the new mode before it is applied.
        synchronized (mImageCapture.lock) {
            mImageCapture.flashMode = flashMode;
            mImageCapture.applyFlashMode();
            return;
        }
    }

    /**
     * Announces a camera state error to Dart with its identifier and a reason mapped from its int
     * code.
     */
    public void newCameraStateError(CameraStateError pigeon_instanceArgs, DartReplyCallback callback) {
        Object id = callback.handler;
        // getClass() on a null argument throws NullPointerException here, before any registrar
        // state is read.
        pigeon_instanceArgs.getClass();
        ProxyApiRegistrar host2 = registrarInner;
        InstanceManager instanceManager = host2.instanceManager;
        if (host2.ignoreCallsToDart) {
            DartCallError e = new DartCallError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            Callbacks.completeWithResult("CameraStateStateError", id, ResultBox.of(new Failure(e)));
            return;
        }
        // An object the instance manager already tracks is not announced again, and this method
        // leaves the callback uncompleted.
        if (instanceManager.containsInstance(pigeon_instanceArgs)) return;
        // The identifier returned here is sent as the first element of the message below.
        long pigeon_instanceIdentifier = instanceManager.addHostCreatedInstance(pigeon_instanceArgs);
        int errorValue = pigeon_instanceArgs.code;
        CameraStateErrorType reasonArg;
        // Codes 1 to 7 each map to a named reason, for example 4 to STREAM_CONFIG; 0, negatives
        // and anything above 7 all become UNKNOWN.
        switch (errorValue) {
            case 1:
                reasonArg = CameraStateErrorType.MAX_CAMERAS_IN_USE;
                break;
            case 2:
                reasonArg = CameraStateErrorType.CAMERA_IN_USE;
                break;
            case 3:
                reasonArg = CameraStateErrorType.OTHER_RECOVERABLE_ERROR;
                break;
            case 4:
                reasonArg = CameraStateErrorType.STREAM_CONFIG;
                break;
            case 5:
                reasonArg = CameraStateErrorType.CAMERA_DISABLED;
                break;
            case 6:
                reasonArg = CameraStateErrorType.CAMERA_FATAL_ERROR;
                break;
            case 7:
                reasonArg = CameraStateErrorType.DO_NOT_DISTURB_MODE_ENABLED;
                break;
            default:
                reasonArg = CameraStateErrorType.UNKNOWN;
                break;
        }
        MessageChannel channel =
                new MessageChannel(
                        host2.messenger,
                        "dev.flutter.pigeon.camera_android_camerax.CameraStateStateError.pigeon_newInstance",
                        host2.getCodec(),
                        null);

        // The message is the two-element list of identifier then reason, in that order.
        Object[] args = new Object[] {Long.valueOf(pigeon_instanceIdentifier), reasonArg};
        List wrapped =
                Lists.listOf(
                        args);
        // The channel's reply is routed to a CallbackHandler built around the caller's callback.
        CallbackHandler channelreply = new CallbackHandler(6, callback);
        channel.send(wrapped, channelreply);
    }

    /**
     * Announces a Camera2Control to Dart; its message carries only the identifier, as a
     * one-element list.
     */
    public void newCamera2CameraControl(Camera2Control pigeon_instance, DartReplyCallback callback) {
        Object id = callback.handler;
        pigeon_instance.getClass();
        ProxyApiRegistrar host = registrarInner;
        InstanceManager instanceManager = host.instanceManager;
        if (host.ignoreCallsToDart) {
            DartCallError e =
                    new DartCallError(
                            "ignore-calls-error",
                            "Calls to Dart are being ignored.",
                            "");
            // The ignore check runs before any tracking, so on this path the object is not added
            // to the instance manager.
            Callbacks.completeWithResult("Camera2CameraControl", id, ResultBox.of(new Failure(e)));
            return;
        }
        if (instanceManager.containsInstance(pigeon_instance)) return;
        long pigeon_instanceIdentifier = instanceManager.addHostCreatedInstance(pigeon_instance);
        MessageChannel channel =
                new MessageChannel(
                        host.messenger,
                        "dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance",
                        host.getCodec(),
                        null);

        List wrapped = Lists.singletonList(Long.valueOf(pigeon_instanceIdentifier));

        CallbackHandler channelreply = new CallbackHandler(23, callback);
        channel.send(wrapped, channelreply);
    }

    /**
     * Announces a MeteringPointFactoryProxy on the DisplayOrientedMeteringPointFactory channel;
     * newMeteringPointFactory takes the same type but uses another channel name, so which method
     * is called decides the channel.
     */
    public void newDisplayOrientedMeteringPointFactory(MeteringPointFactoryProxy pigeon_instanceArgs, DartReplyCallback callback) {
        Object id = callback.handler;
        pigeon_instanceArgs.getClass();
        ProxyApiRegistrar host2 = registrarInner;
        InstanceManager instanceManager = host2.instanceManager;
        if (host2.ignoreCallsToDart) {
            DartCallError e =
                    new DartCallError(
                            "ignore-calls-error",
                            "Calls to Dart are being ignored.",
                            "");
            Callbacks.completeWithResult("DisplayOrientedMeteringPointFactory", id, ResultBox.of(new Failure(e)));
            return;
        }
        // Both metering factory methods share one instance manager, so a proxy already announced
        // by either one is skipped here.
        if (instanceManager.containsInstance(pigeon_instanceArgs)) return;
        long pigeon_instanceIdentifier = instanceManager.addHostCreatedInstance(pigeon_instanceArgs);
        MessageChannel channel =
                new MessageChannel(
                        host2.messenger,
                        "dev.flutter.pigeon.camera_android_camerax.DisplayOrientedMeteringPointFactory.pigeon_newInstance",
                        host2.getCodec(),
                        null);
        List wrapped = Lists.singletonList(Long.valueOf(pigeon_instanceIdentifier));
        CallbackHandler channelreply = new CallbackHandler(11, callback);
        channel.send(wrapped, channelreply);
    }

    /**
     * Announces a FocusMeteringBuilder with only its identifier, in the same way as the other
     * identifier-only announcements here.
     */
    public void newFocusMeteringActionBuilder(FocusMeteringBuilder pigeon_instanceArgs, DartReplyCallback callback) {
        Object id = callback.handler;
        pigeon_instanceArgs.getClass();
        ProxyApiRegistrar host2 = registrarInner;
        InstanceManager instanceManager = host2.instanceManager;
        if (host2.ignoreCallsToDart) {
            DartCallError e =
                    new DartCallError(
                            "ignore-calls-error",
                            "Calls to Dart are being ignored.",
                            "");
            Callbacks.completeWithResult("FocusMeteringActionBuilder", id, ResultBox.of(new Failure(e)));
            return;
        }
        if (instanceManager.containsInstance(pigeon_instanceArgs)) return;
        long pigeon_instanceIdentifier = instanceManager.addHostCreatedInstance(pigeon_instanceArgs);
        MessageChannel channel =
                new MessageChannel(
                        host2.messenger,
                        "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.pigeon_newInstance",
                        host2.getCodec(),
                        null);
        List wrapped = Lists.singletonList(Long.valueOf(pigeon_instanceIdentifier));
        CallbackHandler channelreply = new CallbackHandler(16, callback);
        channel.send(wrapped, channelreply);
    }

    /**
     * Unlike the other newX methods this one never sends: an untracked analyzer makes the callback
     * fail with a new-instance-error, and a tracked one returns silently.
     */
    public void newAnalyzer(ImageAnalyzer analyzer, DartReplyCallback callback){
        Object id = callback.handler;
        analyzer.getClass();
        ProxyApiRegistrar host = registrarInner;
        if (host.ignoreCallsToDart) {
            DartCallError e = new DartCallError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            Callbacks.completeWithResult("Analyzer", id, ResultBox.of(new Failure(e)));
            return;
        }
        // The instance manager is read only after the ignore check, and containsInstance does not
        // add the analyzer, so no identifier is assigned here.
        InstanceManager instanceManager = host.instanceManager;
        if (instanceManager.containsInstance(analyzer)) return;
        DartCallError e =
                new DartCallError(
                        "new-instance-error",
                        "Attempting to create a new Dart instance of Analyzer, but the class has a nonnull callback method.",
                        "");
        Callbacks.completeWithResult("Analyzer", id, ResultBox.of(new Failure(e)));
    }

    /**
     * Announces a CameraCharacteristics object with only its identifier.
     */
    public void newCameraCharacteristics(CameraCharacteristics pigeon_instanceArgs, DartReplyCallback callback) {
        Object id = callback.handler;
        pigeon_instanceArgs.getClass();
        ProxyApiRegistrar host2 = registrarInner;
        InstanceManager instanceManager = host2.instanceManager;
        if (host2.ignoreCallsToDart) {
            DartCallError e =
                    new DartCallError(
                            "ignore-calls-error",
                            "Calls to Dart are being ignored.",
                            "");
            Callbacks.completeWithResult("CameraCharacteristics", id, ResultBox.of(new Failure(e)));
            return;
        }
        if (instanceManager.containsInstance(pigeon_instanceArgs)) return;
        long pigeon_instanceIdentifier = instanceManager.addHostCreatedInstance(pigeon_instanceArgs);
        MessageChannel channel =
                new MessageChannel(
                        host2.messenger,
                        "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance",
                        host2.getCodec(),
                        null);
        List wrapped = Lists.singletonList(Long.valueOf(pigeon_instanceIdentifier));

        CallbackHandler channelreply = new CallbackHandler(25, callback);
        channel.send(wrapped, channelreply);
    }

    /**
     * Announces a CaptureRequest object with only its identifier.
     */
    public void newCaptureRequest(CaptureRequest pigeon_instanceArgs, DartReplyCallback callback) {
        Object id = callback.handler;
        pigeon_instanceArgs.getClass();
        ProxyApiRegistrar host2 = registrarInner;
        InstanceManager instanceManager = host2.instanceManager;
        if (host2.ignoreCallsToDart) {
            DartCallError e =
                    new DartCallError(
                            "ignore-calls-error",
                            "Calls to Dart are being ignored.",
                            "");
            Callbacks.completeWithResult("CaptureRequest", id, ResultBox.of(new Failure(e)));
            return;
        }
        if (instanceManager.containsInstance(pigeon_instanceArgs)) return;
        long pigeon_instanceIdentifier = instanceManager.addHostCreatedInstance(pigeon_instanceArgs);
        MessageChannel channel =
                new MessageChannel(
                        host2.messenger,
                        "dev.flutter.pigeon.camera_android_camerax.CaptureRequest.pigeon_newInstance",
                        host2.getCodec(),
                        null);
        List wrapped = Lists.singletonList(Long.valueOf(pigeon_instanceIdentifier));
        CallbackHandler channelreply = new CallbackHandler(7, callback);
        channel.send(wrapped, channelreply);
    }

    /**
     * Announces a MeteringPointFactoryProxy on the MeteringPointFactory channel, otherwise the
     * same as newDisplayOrientedMeteringPointFactory.
     */
    public void newMeteringPointFactory(MeteringPointFactoryProxy pigeon_instanceArgs, DartReplyCallback callback) {
        Object id = callback.handler;
        pigeon_instanceArgs.getClass();
        ProxyApiRegistrar host2 = registrarInner;
        InstanceManager instanceManager = host2.instanceManager;
        if (host2.ignoreCallsToDart) {
            DartCallError e =
                    new DartCallError(
                            "ignore-calls-error",
                            "Calls to Dart are being ignored.",
                            "");
            Callbacks.completeWithResult("MeteringPointFactory", id, ResultBox.of(new Failure(e)));
            return;
        }
        if (instanceManager.containsInstance(pigeon_instanceArgs)) return;
        long pigeon_instanceIdentifier = instanceManager.addHostCreatedInstance(pigeon_instanceArgs);
        MessageChannel channel =
                new MessageChannel(
                        host2.messenger,
                        "dev.flutter.pigeon.camera_android_camerax.MeteringPointFactory.pigeon_newInstance",
                        host2.getCodec(),
                        null);
        List wrapped = Lists.singletonList(Long.valueOf(pigeon_instanceIdentifier));
        CallbackHandler channelreply = new CallbackHandler(23, callback);
        channel.send(wrapped, channelreply);
    }
}
