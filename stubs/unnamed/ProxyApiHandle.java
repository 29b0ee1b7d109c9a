// Stand-in for a camera plugin ProxyApi: the registrar it belongs to.
package unnamed;

public class ProxyApiHandle {
    public final ProxyApiRegistrar registrar;

    public ProxyApiHandle(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
