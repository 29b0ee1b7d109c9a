// Stands in for a library value held by a holder.
package unnamed;

public interface PendingSource {
}
