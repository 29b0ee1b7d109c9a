/*
 * Builds one static ConfigWrapper of default use-case options when the class is first loaded. It
 * fills a ConfigBuilder's option store with priority, rotation, resolution selector, enabled flag
 * and dynamic range, then wraps that store in an OptionsBundle.
 */
package unnamed;

public final class DefaultParams {
    public static final ConfigWrapper DEFAULT_PARAMS;
    static {
        final ResolutionFallback fallback = ResolutionFallback.DEFAULT;
        final RatioStrategy ratio = RatioStrategy.DEFAULT;
        // Uses the default ratio strategy and fallback, with null and 0 for the selector's last
        // two arguments.
        final ResolutionSelectorSpec selector = new ResolutionSelectorSpec(ratio, fallback, null, 0);
        final ConfigBuilder builder = new ConfigBuilder(2);
        final OptionKey priorityKey = UseCaseOptions.PRIORITY;
        final Integer val = 2;
        // The builder's store is filled in place, so every insert must come before
        // OptionsBundle.from reads it.
        final MutableOptions options = builder.options;
        options.insert(priorityKey, val);
        options.insert(ImageOutputOptions.ROTATION, 0);
        options.insert(ImageOutputOptions.RESOLUTION_SELECTOR, selector);
        options.insert(UseCaseOptions.ENABLED_FLAG, true);
        options.insert(InputFormatOptions.DYNAMIC_RANGE, DynamicRangeValue.DEFAULT);
        final OptionsBundle bundle = OptionsBundle.from(options);
        DEFAULT_PARAMS = new ConfigWrapper(bundle);
    }
}
