// Stand-in for androidx.datastore's entry format in Preferences.toString: "  name = value".
package unnamed;

import java.util.Map;

public final class EntryFormatter implements ValueCallback {
    public static final EntryFormatter DEFAULT = new EntryFormatter();

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return "  " + entry.getKey() + " = " + entry.getValue();
    }
}
