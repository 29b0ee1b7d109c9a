/*
 * An immutable value combining a tint list, a Configuration and a theme's hash code; the theme
 * itself is not kept.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeConfigKey {
    public final Configuration configuration;
    public final int themeHash;
    public final ColorStateList tint;

    public ThemeConfigKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.tint = colorStateList;
        this.configuration = configuration;
        // A null theme is stored as hash 0, the same value a theme hashing to 0 would give.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
