// Stand-in for image_picker's plugin, only the camera path of its Pigeon API: pickImages with the camera source
// starts the camera app for a result into a new file, and a photo taken goes through ImagePickerHandler (the media
// scan, then the resize to the asked options) to Dart as a one-path list; a cancelled capture answers an empty list.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ImagePickerPlugin implements FlutterPlugin, ActivityAware, ActivityResultHandler {
    private static final String PICK_IMAGES = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages";
    private static final int REQUEST_CODE = 4;

    private Context context;
    private Activity activity;
    private ImagePickerHandler handler;
    private String capturePath;

    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        context = binding.applicationContext;
        handler = new ImagePickerHandler(context, new ImageResizer(context.getCacheDir()));
        new BasicMessageChannel(binding.binaryMessenger, PICK_IMAGES, MessageCodecImpl.INSTANCE, null)
                .setMessageHandler(this::pickImages);
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        new BasicMessageChannel(binding.binaryMessenger, PICK_IMAGES, MessageCodecImpl.INSTANCE, null)
                .setMessageHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityBinding binding) {
        activity = binding.activity;
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        // The result listener added on attach stays registered here, unlike image_picker, which
        // removes it from the binding when it detaches.
        activity = null;
    }

    /**
     * The request is [source [type, camera], options [maxWidth, maxHeight, quality], general options]; type 0 is the
     * camera. One pick runs at a time.
     */
    private void pickImages(Object message, ReplyCallback reply) {
        List request = (List) message;
        List source = (List) request.get(0);
        List options = (List) request.get(1);
        if (((Number) source.get(0)).intValue() != 0) {
            reply.reply(Lists.listOf("no_available_source", "Only the camera source is served here.", null));
            return;
        }
        if (activity == null) {
            reply.reply(Lists.listOf("no_activity", "image_picker needs a foreground activity.", null));
            return;
        }
        ServiceHolder state = new ServiceHolder();
        state.first = new ImageSelectionOptions(toDouble(options.get(0)), toDouble(options.get(1)),
                ((Number) options.get(2)).longValue());
        state.result = new MethodResult() {
            @Override
            public void success(Object result) {
                reply.reply(Lists.singletonList(result));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.reply(Lists.listOf(errorCode, errorMessage, errorDetails));
            }

            @Override
            public void notImplemented() {
                reply.reply(null);
            }
        };
        synchronized (handler.pendingLock) {
            if (handler.pendingState != null) {
                reply.reply(Lists.listOf("already_active", "Image picker is already active", null));
                return;
            }
            handler.pendingState = state;
        }
        // No camera permission is checked or asked for before the capture starts, unlike
        // image_picker, which requests it first when the app declares it.
        try {
            File file = File.createTempFile("image_picker", ".jpg", context.getCacheDir());
            capturePath = file.getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (IOException e) {
            finish(null);
            reply.reply(Lists.listOf("no_file", e.getMessage(), null));
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            handler.handleCaptureResult(capturePath, 0);
        } else {
            new File(capturePath).delete();
            finish(Collections.emptyList());
        }
        return true;
    }

    // Ends the pending pick; a null answer sends nothing.
    private void finish(Object answer) {
        ServiceHolder state;
        synchronized (handler.pendingLock) {
            state = handler.pendingState;
            handler.pendingState = null;
        }
        if (state != null && answer != null) {
            ((MethodResult) state.result).success(answer);
        }
    }

    private static Double toDouble(Object value) {
        return value == null ? null : ((Number) value).doubleValue();
    }
}
