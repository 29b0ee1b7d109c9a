// Stand-in for local_auth's Pigeon LocalAuthApi companion: the API's message channels, with JSON as the codec.
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ApiRegistrar {
    private static final String PREFIX = "dev.flutter.pigeon.local_auth_android.LocalAuthApi.";
    private static final String[] METHODS = {"isDeviceSupported", "deviceCanSupportBiometrics", "stopAuthentication",
            "getEnrolledBiometrics", "authenticate"};
    public static final MessageCoder CODEC = new Codec();

    /**
     * Each method's CredentialCheckTask mode is its index. A null api removes the handlers.
     * authenticate's two arguments arrive as JSON objects and are read into AuthOptions and
     * AuthStrings, as Pigeon's codec reads its data classes.
     */
    public static void setUp(ApiRegistrar companion, BinaryMessenger messenger, PluginBinding api) {
        for (int mode = 0; mode < METHODS.length; mode++) {
            ChannelHelper channel = new ChannelHelper(messenger, PREFIX + METHODS[mode], CODEC, null);
            CredentialCheckTask task = api == null ? null : new CredentialCheckTask(api, mode);
            channel.setMessageHandler(task == null || mode < 4 ? task : (message, reply) -> {
                List args = (List) message;
                task.onMessage(List.of(new BiometricParams((Map) args.get(0)), new PromptInfo((Map) args.get(1))), reply);
            });
        }
    }

    // Pigeon writes an enum as its index and a data class as the list of its fields.
    private static final class Codec implements MessageCoder {
        @Override
        public ByteBuffer encode(Object message) {
            // Pigeon's generated codec marks each data class with a type byte; here it goes out as
            // a plain list.
            return MessageCodecImpl.INSTANCE.encode(toWire(message));
        }

        @Override
        public Object decode(ByteBuffer message) {
            return MessageCodecImpl.INSTANCE.decode(message);
        }

        private static Object toWire(Object value) {
            if (value instanceof Enum) {
                return ((Enum) value).ordinal();
            }
            if (value instanceof PigeonDataObject) {
                return toWire(((PigeonDataObject) value).toList());
            }
            if (value instanceof List) {
                List wire = new ArrayList();
                for (Object item : (List) value) {
                    wire.add(toWire(item));
                }
                return wire;
            }
            return value;
        }
    }
}
