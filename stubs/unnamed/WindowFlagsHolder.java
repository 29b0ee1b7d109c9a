// Stand-in for androidx.activity's edge-to-edge defaults: the navigation bar scrims and the cached controller.
package unnamed;

public final class WindowFlagsHolder {
    public static final int lightScrim = 0xE6FFFFFF;
    public static final int darkScrim = 0x801B1B1B;
    public static WindowStyler controller;

    private WindowFlagsHolder() {
    }
}
