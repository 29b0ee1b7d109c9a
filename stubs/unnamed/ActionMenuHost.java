// Stands in for appcompat's ActionMenuPresenter as its menu callbacks reach it: its menu and its callback.
package unnamed;

public final class ActionMenuHost {
    public DispatchingMenu menu;
    public MenuCallback callback;
}
