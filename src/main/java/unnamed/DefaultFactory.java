/*
 * Stateless FactoryContract implementation with one shared instance made when the class loads.
 */
package unnamed;

public final class DefaultFactory implements FactoryContract {

    public static final DefaultFactory INSTANCE;

    static {
        INSTANCE = new DefaultFactory();
    }

}
