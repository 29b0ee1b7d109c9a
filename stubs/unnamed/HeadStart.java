// Stand-in for the head start a CallbackTask is created with.
package unnamed;

public interface HeadStart {
}
