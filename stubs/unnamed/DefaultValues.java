// Stands in for an unidentified library's empty default value.
package unnamed;

public final class DefaultValues {
    public static final Object EMPTY = new Object();
}
