// Stand-in for CameraX's CameraConfig: its options, checked by validate, and two flags.
package unnamed;

public interface PlayerOptions {
    OptionKey PRIMARY_FLAG = new OptionKey("camera.primaryFlag");
    OptionKey SECONDARY_FLAG = new OptionKey("camera.secondaryFlag");

    void validate();

    Object get(OptionKey key, Object fallback);
}
