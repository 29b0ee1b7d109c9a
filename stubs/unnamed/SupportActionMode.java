// Stands in for appcompat's ActionMode.
package unnamed;

public interface SupportActionMode {
}
