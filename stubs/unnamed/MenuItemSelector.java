// Stands in for androidx.core's MenuHostHelper as the toolbar asks it (obfuscated a(): the providers took the item).
package unnamed;

public interface MenuItemSelector {
    boolean a();
}
