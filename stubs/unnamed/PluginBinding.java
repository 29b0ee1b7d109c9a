// Stand-in for local_auth's Pigeon LocalAuthApi interface, with its companion as CHANNEL.
package unnamed;

public interface PluginBinding {
    ApiRegistrar CHANNEL = new ApiRegistrar();
}
