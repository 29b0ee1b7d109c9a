/*
 * Stateless ConfigType implementation reached through one instance created at class load.
 */
package unnamed;

public final class EmptyConfig implements ConfigType {

    public static final EmptyConfig INSTANCE;

    static {
        INSTANCE = new EmptyConfig();
    }

}
