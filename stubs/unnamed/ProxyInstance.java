// Stand-in for a host object a camera plugin ProxyApi creates for Dart.
package unnamed;

public final class ProxyInstance {
    public final ProxyApiHandle api;

    public ProxyInstance(ProxyApiHandle api) {
        this.api = api;
    }
}
