// Stands in for appcompat's ActionMenuView: its item-click listener (W) and menu callback (R).
package androidx.appcompat.widget;

import unnamed.MenuListener;
import unnamed.ToolbarHolder;

public class ActionMenuView {
    public ToolbarHolder W;
    public MenuListener R;
}
