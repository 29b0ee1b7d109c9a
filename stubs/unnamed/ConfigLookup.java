// Stand-in for the shared config lookup; resolve goes through the installed Config.LOOKUP.
package unnamed;

public abstract class ConfigLookup {
    public abstract Object lookup(Config config);

    public static Object resolve(Config config) {
        return Config.LOOKUP.lookup(config);
    }
}
