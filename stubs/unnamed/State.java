// Stand-in for kotlinx-coroutines' Incomplete job state.
package unnamed;

public interface State {
    boolean isActive();

    Source getSource();
}
