// Stand-in for a registered target of the usage-counter registry.
package unnamed;

public final class TargetEntry {
}
