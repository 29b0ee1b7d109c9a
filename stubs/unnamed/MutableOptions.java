// Stand-in for CameraX's MutableOptionsBundle under the name the preview defaults use.
package unnamed;

public final class MutableOptions extends MutableConfig {
    public void insert(OptionKey key, Object value) {
        insertOption(key, value);
    }
}
