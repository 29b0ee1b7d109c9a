/*
 * Names a loader manager tied to an owner. On construction it requests a ClearablePool from the
 * given model store through a ModelProvider that uses the empty-pool factory, and the returned
 * pool is not kept.
 */
package unnamed;

public final class LifecycleLoaderManager extends BaseLoaderManager {
    public final LoaderOwner owner;

    public LifecycleLoaderManager(LoaderOwner owner, ModelStore store) {
        this.owner = owner;
        new ModelProvider(store, ClearablePool.EMPTY_POOL_FACTORY).get(ClearablePool.class);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager");
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LoaderOwner owner = this.owner;
        // Output looks like LoaderManager{1a2b in MyOwner{3c4d}}, with both identity hashes in
        // hex.
        if (owner == null) {
            sb.append("null");
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the binary name after the last dot
            // is used instead, e.g. Outer$1.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastDot = simpleName.lastIndexOf('.');
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        sb.append("}");
        sb.append("}");
        return sb.toString();
    }
}
