// Stand-in for the placeholder interface that PlaceholderImpl implements.
package unnamed;

public interface Placeholder {
}
