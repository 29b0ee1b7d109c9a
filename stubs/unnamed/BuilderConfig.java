// Stand-in for the default settings of Kotlin's list builder.
package unnamed;

public final class BuilderConfig {
}
