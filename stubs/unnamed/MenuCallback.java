// Stands in for appcompat's MenuPresenter.Callback.
package unnamed;

public interface MenuCallback {
    void onMenuClosed(DispatchingMenu menu, boolean allMenusAreClosing);

    boolean onMenuOpened(DispatchingMenu menu);
}
