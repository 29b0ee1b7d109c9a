// Stand-in for kotlinx-coroutines' NodeList of an incomplete job state.
package unnamed;

public interface Source {
}
