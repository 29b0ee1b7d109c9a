// Stand-in for the holder of a scheduled action and its executor.
package unnamed;

public final class ServiceHolder {
    public Object action;
    public Object executor;
}
