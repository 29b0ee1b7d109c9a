// Stands in for appcompat's Toolbar (obfuscated: u() shows the overflow menu, f0 its menu host, h0 its item-click listener).
package androidx.appcompat.widget;

import unnamed.ItemClickHook;
import unnamed.MenuItemSelector;

public abstract class Toolbar {
    public MenuItemSelector f0;
    public ItemClickHook h0;

    public abstract void u();
}
