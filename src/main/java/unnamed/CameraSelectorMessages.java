/*
 * Binds the four Pigeon CameraSelector channels (default constructor, default back camera, default
 * front camera, filter) on the given messenger. With a non-null apis object each channel gets a
 * SelectorHandler and the registrar's codec. With null apis each channel is cleared with a null
 * handler under a fresh PigeonCodec, which detaches the bindings.
 */
package unnamed;

public abstract class CameraSelectorMessages {
	public static void setUp(BinaryMessenger messenger, CameraFlutterApis apis) {
		// getClass acts as a null check, so a null messenger fails here before any channel is
		// touched.
		messenger.getClass();
		JsonTransformerCodec codec;
		if (apis != null) {
			codec = apis.registrarInner.getCodec();
		} else {
			codec = new PigeonCodec(0);
		}
		MessageChannel defaultConstructorChannel = new MessageChannel(messenger,
				"dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_defaultConstructor", codec, null);
		if (apis != null) {
			// Each channel gets its own SelectorHandler built with a distinct number from 0 to 3,
			// and all of them share the same apis object.
			defaultConstructorChannel.setMessageHandler(new SelectorHandler(apis, 0));
		} else {
			defaultConstructorChannel.setMessageHandler(null);
		}
		MessageChannel defaultBackChannel = new MessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultBackCamera", codec, null);
		if (apis != null) {
			defaultBackChannel.setMessageHandler(new SelectorHandler(apis, 1));
		} else {
			defaultBackChannel.setMessageHandler(null);
		}
		MessageChannel defaultFrontChannel = new MessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultFrontCamera", codec, null);
		if (apis != null) {
			defaultFrontChannel.setMessageHandler(new SelectorHandler(apis, 2));
		} else {
			defaultFrontChannel.setMessageHandler(null);
		}
		MessageChannel filterChannel = new MessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.filter", codec, null);
		if (apis != null) {
			filterChannel.setMessageHandler(new SelectorHandler(apis, 3));
		} else {
			filterChannel.setMessageHandler(null);
		}
	}
}
