// Stand-in for the config a ValueSource carries and the shared lookup that resolves it.
package unnamed;

public final class Config {
    public static ConfigLookup LOOKUP;
}
