/*
 * Registers or clears message handlers on three Flutter BasicMessageChannels of the
 * SystemServicesManager API, and all three share one messenger and one codec. Passing a null
 * cameraFlutterApis sets a null handler on each of the three channels.
 */
package unnamed;

/**
 * Registers the message channels of the SystemServicesManager API.
 */
public abstract class SystemServicesPigeonSetup{
	public static void setUp(
		BinaryMessenger binaryMessenger,
		CameraFlutterApis cameraFlutterApis){
		// Without cameraFlutterApis, a new PigeonCodec(0) is used for the channels that are being
		// cleared.
		MessageCoder codec = cameraFlutterApis != null ? cameraFlutterApis.registrarInner.getCodec() : new PigeonCodec(0);
		String channelName = "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.pigeon_defaultConstructor";
		BasicMessageChannel channel = 
			new BasicMessageChannel
			(binaryMessenger, channelName, codec, null);
		if(cameraFlutterApis != null){
			// Each channel's handler is given its own index, 0, 1 or 2, together with the shared
			// cameraFlutterApis.
			channel.setMessageHandler(new SystemServicesHandler(cameraFlutterApis, 0));
		}
		else{
			channel.setMessageHandler(null);
		}

		channelName = "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.requestCameraPermissions";
		channel = 
			new BasicMessageChannel
			(binaryMessenger, channelName, codec, null);
		if(cameraFlutterApis != null){
			channel.setMessageHandler(new SystemServicesHandler(cameraFlutterApis, 1));
		}
		else{
			channel.setMessageHandler(null);
		}

		channelName = "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.getTempFilePath";
		channel = 
			new BasicMessageChannel
			(binaryMessenger, channelName, codec, null);
		if(cameraFlutterApis != null){
			channel.setMessageHandler(new SystemServicesHandler(cameraFlutterApis, 2));
			// Returning here skips the null assignment below, so that assignment runs only when
			// cameraFlutterApis is null.
			return;
		}

		channel.setMessageHandler(null);
	}

}
