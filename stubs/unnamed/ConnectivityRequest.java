// Stand-in for connectivity_plus's pending check: the plugin's ConnectivityManager and the result to answer.
package unnamed;

public final class ConnectivityRequest {
    public final MethodResult result;
    public final Plugin plugin;

    public ConnectivityRequest(MethodResult result, Plugin plugin) {
        this.result = result;
        this.plugin = plugin;
    }

    /** The plugin side: the ConnectivityManager it asks. */
    public static final class Plugin {
        public final Object manager;

        public Plugin(Object manager) {
            this.manager = manager;
        }
    }
}
