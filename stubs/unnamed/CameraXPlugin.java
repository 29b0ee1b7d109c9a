// Stand-in for camera_android_camerax's plugin: its CameraSelector, Recording and SystemServicesManager Pigeon APIs
// share one registrar on the engine's messenger, which holds the activity binding while an activity is attached.
package unnamed;

public final class CameraXPlugin implements FlutterPlugin, ActivityAware {
    private CameraFlutterApis apis;

    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        apis = new CameraFlutterApis(new ProxyApiRegistrar(binding.binaryMessenger,
                binding.flutterEngine));
        CameraSelectorMessages.setUp(binding.binaryMessenger, apis);
        RecordingChannelSetup.setUpRecordingHandlers(binding.binaryMessenger, apis);
        SystemServicesPigeonSetup.setUp(binding.binaryMessenger, apis);
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        CameraSelectorMessages.setUp(binding.binaryMessenger, null);
        RecordingChannelSetup.setUpRecordingHandlers(binding.binaryMessenger, null);
        SystemServicesPigeonSetup.setUp(binding.binaryMessenger, null);
    }

    @Override
    public void onAttachedToActivity(ActivityBinding binding) {
        apis.registrarInner.activityBinding = binding;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        apis.registrarInner.activityBinding = null;
    }
}
