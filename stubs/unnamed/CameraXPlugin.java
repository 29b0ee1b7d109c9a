// Stand-in for camera_android_camerax's plugin: its CameraSelector, Recording and SystemServicesManager Pigeon APIs
// share one registrar on the engine's messenger.
package unnamed;

public final class CameraXPlugin implements ActivityAware {
    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        CameraFlutterApis apis = new CameraFlutterApis(new ProxyApiRegistrar(binding.binaryMessenger,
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
}
