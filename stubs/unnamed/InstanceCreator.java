// Stand-in for Gson's UnsafeAllocator.
package unnamed;

public abstract class InstanceCreator {
    public abstract Object newInstance(Class type) throws Exception;
}
