// Stand-in for the key a usage-counted target is registered under.
package unnamed;

public final class TargetKey {
}
