// Stand-in for the registry a CameraX ZslControl is given.
package unnamed;

public final class RegistryImpl {
}
