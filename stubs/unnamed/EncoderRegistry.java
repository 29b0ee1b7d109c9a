// Stand-in for firebase-encoders' field-descriptor builder, and for the bundled libraries' string-join helper reached under the same name.
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public interface EncoderRegistry {
    static void logWarning(String message, String value, String tag) {
        Log.w(tag, message + value);
    }
    EncoderRegistry registerEncoder(Class clazz, Encoder encoder);

    static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    static String closeWith(StringBuilder builder, long value, String last) {
        return builder.append(value).append(last).toString();
    }

    static Map<Class<?>, Object> tagEvent(Class<?> annotationType, Object annotation) {
        return Collections.singletonMap(annotationType, annotation);
    }

    /**
     * Gives a key with a null name, unlike firebase-encoders' FieldDescriptor, whose builder
     * always carries the name it was given.
     */
    static FieldKey build(Map<Class<?>, Object> properties) {
        return new FieldKey(null, properties);
    }
}
