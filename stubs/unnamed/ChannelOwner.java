// Stands in for the Flutter embedding's view that forwards system-UI visibility changes.
package unnamed;

public class ChannelOwner {
    public Plugin plugin;

    public static class Plugin {
        public SystemChannel channel;
    }
}
