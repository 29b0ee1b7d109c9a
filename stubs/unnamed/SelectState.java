// Stand-in for kotlinx-coroutines' SelectImplementation as a channel registers with it.
package unnamed;

public final class SelectState {
    public Object result;
    public Object segment;
    public int index;
}
