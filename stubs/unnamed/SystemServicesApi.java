// Stand-in for the camera plugin's SystemServicesManager: the host object Dart creates, reaching the app's context
// through its registrar.
package unnamed;

public final class SystemServicesApi {
    public final ProxyApiRegistrar proxyRegistrar;

    public SystemServicesApi(ProxyApiRegistrar proxyRegistrar) {
        this.proxyRegistrar = proxyRegistrar;
    }
}
