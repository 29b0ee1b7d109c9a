// Stand-in for the Flutter embedding's BackGestureChannel: predictive back events sent to Dart on "flutter/backgesture".
package unnamed;

import android.window.BackEvent;

public final class BackGestureChannel {
    public final MethodChannelSetup methodChannel;

    public BackGestureChannel(BinaryMessenger messenger) {
        // Flutter's channel also installs a handler that answers every call from Dart with null;
        // this stub sets no handler.
        this.methodChannel = new MethodChannelSetup(messenger, "flutter/backgesture");
    }

    public void startBackGesture(BackEvent backEvent) {
        methodChannel.invokeMethod("startBackGesture", BackEventMaps.toMap(backEvent), null);
    }

    public void updateBackGestureProgress(BackEvent backEvent) {
        methodChannel.invokeMethod("updateBackGestureProgress", BackEventMaps.toMap(backEvent), null);
    }

    public void commitBackGesture() {
        methodChannel.invokeMethod("commitBackGesture", null, null);
    }

    public void cancelBackGesture() {
        methodChannel.invokeMethod("cancelBackGesture", null, null);
    }
}
