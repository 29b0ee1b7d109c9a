// Stand-in for androidx.lifecycle's ViewModelProvider.Factory (R8-merged by kind; kind 1 makes the loader pool).
package unnamed;

public final class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }

    public Object create(Class modelClass) {
        if (kind == 1) {
            return new ClearablePool();
        }
        throw new IllegalArgumentException("Cannot create an instance of " + modelClass);
    }
}
