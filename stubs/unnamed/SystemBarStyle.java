// Stand-in for androidx.activity's SystemBarStyle: a bar's colours for light and dark mode.
package unnamed;

public final class SystemBarStyle {
    public final int lightColor;
    public final int darkColor;

    public SystemBarStyle(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
