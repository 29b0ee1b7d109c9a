// Stand-in for kotlinx-coroutines' ProducerScope.
package unnamed;

public interface ProducerScope {
}
