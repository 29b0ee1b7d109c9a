// Stand-in for the plugin's event value made from a Pigeon event argument.
package unnamed;

public final class EventValue {
    public final EventArgument argument;

    public EventValue(EventArgument argument) {
        this.argument = argument;
    }
}
