// Stands in for appcompat's ActionMenuView.OnMenuItemClickListener.
package unnamed;

public interface ToolbarHolder {
}
