// Stand-in for androidx.lifecycle's ViewModelStore.
package unnamed;

import java.util.HashMap;

public class ModelStore {
    public final HashMap<String, Object> models = new HashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        // Unlike ViewModelStore, replaced models stay uncleared.
        models.put(key, model);
    }
}
