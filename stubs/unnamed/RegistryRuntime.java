// Stand-in for protobuf-lite's Protobuf runtime singleton.
package unnamed;

public final class RegistryRuntime {
    public static final RegistryRuntime INSTANCE = new RegistryRuntime();

    private RegistryRuntime() {
    }
}
