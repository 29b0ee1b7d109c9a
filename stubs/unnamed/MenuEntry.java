// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo: one shown menu.
package unnamed;

public final class MenuEntry {
    public final DispatchingMenu menu;

    public MenuEntry(DispatchingMenu menu) {
        this.menu = menu;
    }
}
