// Stand-in for what a Resolver finds at an index.
package unnamed;

public final class Resolution {
}
