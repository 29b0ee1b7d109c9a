// Stand-in for androidx.activity's SystemBarStyle.auto: a bar's colours for light and dark mode, and the dark-mode
// check.
package unnamed;

public final class SystemBarStyle {
    public final int lightColor;
    public final int darkColor;
    public final ValueCallback detectDarkMode;

    public SystemBarStyle(int lightColor, int darkColor, ValueCallback detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detectDarkMode = detectDarkMode;
    }
}
