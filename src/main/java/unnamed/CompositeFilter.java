/*
 * Wraps an array of filter items as one filter spec. The array is stored as given.
 */
package unnamed;

public final class CompositeFilter implements FilterSpec {
    public final FilterItem[] entries;

    public CompositeFilter(FilterItem[] entries) {
        this.entries = entries;
    }
}
