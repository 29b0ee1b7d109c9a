// Stand-in for androidx.datastore's DataStoreFactory.
package unnamed;

public final class StoreFactory {
    private StoreFactory() {
    }

    public static StateStore create(StoreSerializer serializer, ParamsBundle corruptionHandler, WrappedScope scope,
            FileLocator produceFile) {
        // Ignores all arguments, unlike DataStoreFactory.
        return new StateStore();
    }
}
