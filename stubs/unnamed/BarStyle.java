// Stand-in for androidx.activity's SystemBarStyle.auto: a scrim for light and for dark mode, and the dark-mode check.
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ValueCallback detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ValueCallback detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
