// Stands in for firebase-components' Event.
package unnamed;

public class ComponentEvent {
}
