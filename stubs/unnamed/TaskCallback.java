// Stand-in for the callback a CallbackTask reports to.
package unnamed;

public interface TaskCallback {
}
