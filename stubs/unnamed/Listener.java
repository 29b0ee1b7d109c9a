// Stand-in for a listener registered through CallbackBridge.
package unnamed;

public interface Listener {
}
