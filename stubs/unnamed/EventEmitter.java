// Stands in for the Flutter embedding's EventChannel.EventSink type.
package unnamed;

public class EventEmitter {
}
