/*
 * Single-method interface with a nested implementation that reads from a ValueSource either a flag
 * or a resolved config value, depending on the variant fixed at construction.
 */
package unnamed;

import java.util.Objects;

/**
 * Supplies a value when asked.
 */
public interface ValueSupplier {
    Object get();

    final class FromSource implements ValueSupplier {

        public final int variant;
        public final ValueSource source;

        public FromSource(ValueSource source, int variant) {
            this.variant = variant;
            this.source = source;
        }

        @Override
        public final Object get() {
            // Variant 0 returns the source's enabled flag; any other variant resolves the source's
            // config, after requiring the shared lookup to be non-null.
            switch (variant) {
                case 0:
                    return Flags.isEnabled(source);
                default:
                    ConfigLookup lookup = Config.LOOKUP;
                    Config config = source.config;
                    Objects.requireNonNull(lookup);
                    return ConfigLookup.resolve(config);
            }
        }
    }
}
