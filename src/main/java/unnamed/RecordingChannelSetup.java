/*
 * Each of close, pause, resume and stop gets its own MessageChannel. All four use one codec
 * instance, and RecordingHandler is told which operation to run by an index from 0 to 3.
 */
package unnamed;

/**
 * Registers or clears the four Recording channels; a null api unregisters every handler, and the
 * codec then falls back to a PigeonCodec.
 */
public abstract class RecordingChannelSetup {
  /** Sets up an instance of `Recording` to handle messages through the `binaryMessenger`. */
  public static void setUpRecordingHandlers(BinaryMessenger binaryMessenger, CameraFlutterApis api) {
    // The codec is chosen once and reused for all four channels.
    PigeonCodec codec;
    if (api != null) {
      codec = api.registrarInner.getCodec();
    } else {
      codec = new PigeonCodec(0);
    }
    {
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.Recording.close",
              codec,
              null);
      if (api != null) {
        // Indexes follow the channel order: 0 close, 1 pause, 2 resume, 3 stop.
        channel.setHandler(new RecordingHandler(api, 0));
      } else {
        channel.setHandler(null);
      }
    }
    {
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.Recording.pause",
              codec,
              null);
      if (api != null) {
        channel.setHandler(new RecordingHandler(api, 1));
      } else {
        channel.setHandler(null);
      }
    }
    {
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.Recording.resume",
              codec,
              null);
      if (api != null) {
        channel.setHandler(new RecordingHandler(api, 2));
      } else {
        channel.setHandler(null);
      }
    }
    {
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.Recording.stop",
              codec,
              null);
      if (api != null) {
        channel.setHandler(new RecordingHandler(api, 3));
        // The early return takes the place of an else, so the null handler is set only when no api
        // is given.
        return;
      }
      channel.setHandler(null);
    }
  }
}
