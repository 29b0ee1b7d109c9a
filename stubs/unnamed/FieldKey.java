// Stand-in for firebase-encoders' FieldDescriptor: a field's name and its settings keyed by their annotation type.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldKey {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldKey(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name, Collections.emptyMap());
    }
}
