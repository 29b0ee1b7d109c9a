// Stand-in for the Pigeon message type of the plugin's event calls.
package unnamed;

public interface EventArgument {
}
