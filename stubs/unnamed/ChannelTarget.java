// Stands in for firebase_crashlytics' plugin object that answers its Pigeon calls: each FirebaseCrashlyticsHostApi
// method's channel gets the FirebaseCallHandler kind for it, with JSON as the codec.
package unnamed;

import java.util.List;

public class ChannelTarget extends CallbackHolder implements FlutterPlugin {
    private static final String PREFIX = "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.";
    // Index = FirebaseCallHandler kind; setUserIdentifier takes the default kind.
    private static final String[] METHODS = {"setCustomKey", "checkForUnsentReports", "crash", "deleteUnsentReports",
            "didCrashOnPreviousExecution", "recordError", "log", "sendUnsentReports", "setCrashlyticsCollectionEnabled",
            "setUserIdentifier"};

    /**
     * Sends the error to the reply as a failed Result.
     */
    public static void onException(ResultWrapper result, Exception error) {
        result.invoke(new Result(new NullPlaceholder(error)));
    }

    /**
     * Starting the plugin starts Crashlytics for the app. recordError's request arrives as the list of its fields
     * (exception, information, reason, fatal, ...) and is read into an EventSource, as Pigeon's codec reads it.
     */
    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        CrashlyticsHolder.start(binding.applicationContext);
        setUp(binding.binaryMessenger, this);
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        setUp(binding.binaryMessenger, null);
    }

    private static void setUp(BinaryMessenger messenger, ChannelTarget host) {
        for (int kind = 0; kind < METHODS.length; kind++) {
            ChannelHelper channel = new ChannelHelper(messenger, PREFIX + METHODS[kind], MessageCodecImpl.INSTANCE, null);
            FirebaseCallHandler handler = host == null ? null : new FirebaseCallHandler(host, kind);
            channel.setMessageHandler(handler == null || kind != 5 ? handler : (message, reply) -> {
                List request = (List) ((List) message).get(0);
                handler.onMessage(List.of(new EventSource((String) request.get(0), (String) request.get(2),
                        (Boolean) request.get(3))), reply);
            });
        }
    }
}
