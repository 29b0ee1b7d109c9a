// Stand-in for CameraX's OptionsBundle: a copy of a config's options.
package unnamed;

public final class OptionsBundle extends SessionOptions {
    public static OptionsBundle from(SessionOptions from) {
        OptionsBundle bundle = new OptionsBundle();
        bundle.options.putAll(from.options);
        return bundle;
    }
}
