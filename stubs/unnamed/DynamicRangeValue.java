// Stand-in for CameraX's DynamicRange; DEFAULT is standard dynamic range.
package unnamed;

public final class DynamicRangeValue {
    public static final DynamicRangeValue DEFAULT = new DynamicRangeValue();
}
