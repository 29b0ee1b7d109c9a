// Stand-in for androidx.lifecycle's ViewModelProvider: one model per class in the store, made by the factory when absent.
package unnamed;

public final class ModelProvider {
    public final ModelStore store;
    public final PoolFactory factory;

    public ModelProvider(ModelStore store, PoolFactory factory) {
        this.store = store;
        this.factory = factory;
    }

    public Object get(Class modelClass) {
        // Unlike ViewModelProvider, a class with no canonical name is not rejected here.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return model;
    }
}
