// Stand-in for CameraX's MutableConfig: options that can be set.
package unnamed;

public class MutableConfig extends SessionOptions {
    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
