/*
 * Receives callbacks from one speech recognition run and completes its method result exactly once.
 * Both onResults and onError go through finish. finish sets the answered flag, closes the audio
 * descriptor and destroys the recognizer captured at construction. It clears the activity's
 * recognizer field only if the field still holds that same instance. The remaining callbacks are
 * left empty.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.raldaro.frontend.MainActivity;

import java.util.List;

/**
 * Answers one transcribe call with the best transcript, or with the recognizer's error code, then
 * releases its recognizer and closes the audio it read; later callbacks are ignored.
 */
public final class VoiceRecognitionListener implements RecognitionListener {
    public final MainActivity activity;
    public final MethodResult result;
    private final SpeechRecognizer recognizer;
    private final ParcelFileDescriptor audio;
    private boolean answered;

    public VoiceRecognitionListener(MainActivity activity, MethodResult result, ParcelFileDescriptor audio) {
        this.activity = activity;
        this.result = result;
        // The recognizer is captured here. The activity must therefore already hold this call's
        // recognizer when the listener is built.
        this.recognizer = activity.voiceSpeechRecognizer;
        this.audio = audio;
    }

    @Override
    public void onResults(Bundle results) {
        if (finish()) {
            // A null bundle, a missing list or an empty list all answer with an empty string.
            // Otherwise the first transcript in the list is sent.
            List<String> texts = results == null ? null
                    : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            result.success(texts == null || texts.isEmpty() ? "" : texts.get(0));
        }
    }

    @Override
    public void onError(int error) {
        if (finish()) {
            // The numeric error code also goes out as the error details, so Dart can branch on it.
            result.error("RECOGNITION_FAILED", "Speech recognition failed with error " + error + ".", error);
        }
    }

    // A newer transcription keeps its own recognizer; only this call's one is released.
    private boolean finish() {
        // answered is a plain field. The guard relies on every callback arriving on the same
        // thread.
        if (answered) {
            return false;
        }
        answered = true;
        CloseableRegistry.closeQuietly(audio);
        if (recognizer != null) {
            recognizer.destroy();
        }
        if (activity.voiceSpeechRecognizer == recognizer) {
            activity.voiceSpeechRecognizer = null;
        }
        return true;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
