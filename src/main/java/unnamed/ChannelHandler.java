package unnamed;

import com.raldaro.frontend.MainActivity;

import java.io.IOException;

import org.json.JSONException;

/**
 * MainActivity's method channel handlers; kind picks the channel: 0 open_file, 1 voice_transcription,
 * 2 background_uploads, 3 app, 4 file_picker_warmup, 5 referral, 6 share_intent, 7 apk_install.
 */
public final class ChannelHandler implements CallHandler {
    public final MainActivity activity;
    public final int kind;

    public ChannelHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        ReplyResult reply = (ReplyResult) result;
        switch (kind) {
            case 0:
                MainActivity.dispatchOpenFileCall(activity, call, reply);
                return;
            case 1:
                MainActivity.dispatchVoiceTranscriptionCall(activity, call, reply);
                return;
            case 2:
                // Storage and JSON failures reach the channel as an unchecked error reply.
                try {
                    MainActivity.dispatchBackgroundUploadsCall(activity, call, reply);
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }
                return;
            case 3:
                MainActivity.dispatchAppCall(activity, call, reply);
                return;
            case 4:
                MainActivity.dispatchFilePickerWarmupCall(activity, call, reply);
                return;
            case 5:
                MainActivity.dispatchReferralCall(activity, call, reply);
                return;
            case 6:
                MainActivity.dispatchShareIntentCall(activity, call, reply);
                return;
            default:
                MainActivity.dispatchApkInstallCall(activity, call, reply);
        }
    }

    /**
     * The name also stands for a library handler that DelayedTask cases 5 and 6 hand a decoded message and its
     * outcome to; these channels keep nothing for them.
     */
    public void onCompletion(Object message, CompletionEvent event) {
    }

    public void onError(Object message, ErrorEvent event) {
    }
}
