// Stands in for the Flutter embedding's BinaryMessenger.TaskQueue (and the options it is made from).
package unnamed;

public final class TaskQueueHandle {
}
