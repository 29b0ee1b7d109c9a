// Stands in for a library config key and its shared lookup.
package unnamed;

public class Config {
    public static ConfigLookup LOOKUP;
}
