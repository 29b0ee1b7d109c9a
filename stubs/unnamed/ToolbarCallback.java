// Stands in for appcompat's Toolbar listener that an ActionMenuView reports item clicks to.
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCallback implements ToolbarHolder {
    public final Toolbar toolbar;

    public ToolbarCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
