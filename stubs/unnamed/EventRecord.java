// Stand-in for the plugin's event record: a value and its kind (1 to 4).
package unnamed;

public final class EventRecord {
    public static final EventRecord DEFAULT = new EventRecord(null, 0);
    public final EventValue value;
    public final int kind;

    public EventRecord(EventValue value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
