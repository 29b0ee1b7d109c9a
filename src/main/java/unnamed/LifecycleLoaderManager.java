package unnamed;

public final class LifecycleLoaderManager extends BaseLoaderManager {
    public final LoaderOwner owner;

    public LifecycleLoaderManager(LoaderOwner owner, ModelStore store) {
        this.owner = owner;
        ClearablePool pool = (ClearablePool) new ModelProvider(store, ClearablePool.EMPTY_POOL_FACTORY).get(ClearablePool.class);
    }

    /**
     * Produces "LoaderManager{<hash> in <Owner>{<hash>}}", or "... in null}}" when there is no
     * owner.
     */
    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder(128);
        sb2.append("LoaderManager");
        sb2.append("{");
        sb2.append(Integer.toHexString(System.identityHashCode(this)));
        sb2.append(" in ");
        LoaderOwner object = this.owner;
        if (object == null) {
            sb2.append("null");
        } else {
            String simpleName = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the package is stripped from the
            // full name instead: "a.b.Foo$1" becomes "Foo$1".
            if (simpleName.length() <= 0) {
                simpleName = object.getClass().getName();
                int iLastIndexOf = simpleName.lastIndexOf('.');
                if (iLastIndexOf > 0) {
                    simpleName = simpleName.substring(iLastIndexOf + 1);
                }
            }
            sb2.append(simpleName);
            sb2.append('{');
            sb2.append(Integer.toHexString(System.identityHashCode(object)));
        }
        sb2.append("}");
        sb2.append("}");
        return sb2.toString();
    }
}
