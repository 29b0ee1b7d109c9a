// Stands in for the Flutter embedding's BinaryMessenger.
package unnamed;

public interface MessageBus {
}
