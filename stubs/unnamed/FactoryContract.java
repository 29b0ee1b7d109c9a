// Stand-in for the factory interface that DefaultFactory implements.
package unnamed;

public interface FactoryContract {
}
