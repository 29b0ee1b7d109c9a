/*
 * Registers the toggle and isEnabled message channels on a BinaryMessenger and routes each one to
 * a ReplyAdapter around the callback, or clears both handlers when the callback is null. Both
 * channels use the codec read from one shared LazyValue.
 */
package unnamed;

public final class WakelockPlusApiSetup {

   public static final WakelockPlusApiSetup INSTANCE = new WakelockPlusApiSetup();

   public static final LazyValue codecLazy;

   public static void setUp(WakelockPlusApiSetup wakelockPlusApiSetup, BinaryMessenger binaryMessenger, WakelockCallback wakelockCallback) {
      String messageChannelSuffix = "";
      if (messageChannelSuffix.length() > 0) {
         messageChannelSuffix = '.' + messageChannelSuffix;
      }
      BasicMessageChannel toggleChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle" + messageChannelSuffix, (MessageCoder)codecLazy.getValue(), null);
      if (wakelockCallback != null) {
         // The same callback backs both channels, each through its own ReplyAdapter with a
         // different kind.
         ReplyAdapter handler = new ReplyAdapter(wakelockCallback, 0);
         toggleChannel.setMessageHandler(handler);
      } else {
         // A null handler removes whatever handler an earlier setUp left on this channel.
         toggleChannel.setMessageHandler(null);
      }
      BasicMessageChannel isEnabledChannel = new BasicMessageChannel(
         binaryMessenger, 
         "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled" + messageChannelSuffix, 
         (MessageCoder)codecLazy.getValue(),
         null
      );
      if (wakelockCallback != null) {
         ReplyAdapter handler = new ReplyAdapter(wakelockCallback, 1);
         isEnabledChannel.setMessageHandler(handler);
         // The early return limits the null-handler line below to the case with no callback.
         return;
      }
      isEnabledChannel.setMessageHandler(null);
   }

   static {
      CodecFactory factory = new CodecFactory(25);
      // Built once per class load; each channel reads its codec through getValue.
      codecLazy = new LazyValue(factory);
   }

}
