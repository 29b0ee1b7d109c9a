// Stands in for the Flutter embedding's event sink that sends events to Dart.
package unnamed;

public abstract class EventEmitterImpl extends EventEmitter {
    public abstract void success(Object event);
}
