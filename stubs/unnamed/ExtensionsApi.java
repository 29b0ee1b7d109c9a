// Stand-in for the Pigeon host API of the plugin whose event calls CallbackDispatcher handles.
package unnamed;

public final class ExtensionsApi {
    public final Plugin plugin;

    public ExtensionsApi(Plugin plugin) {
        this.plugin = plugin;
    }

    public static EventValue toEventValue(EventArgument argument) {
        return new EventValue(argument);
    }

    /** The plugin side that receives the dispatched events. */
    public static final class Plugin {
        public final EventDispatcher eventDispatcher;

        public Plugin(EventDispatcher eventDispatcher) {
            this.eventDispatcher = eventDispatcher;
        }
    }
}
