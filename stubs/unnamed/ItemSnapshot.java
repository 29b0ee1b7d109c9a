// Stands in for an unidentified list library's saved item state.
package unnamed;

public interface ItemSnapshot {
}
