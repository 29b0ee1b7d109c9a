// Stand-in for the companion object of a Pigeon enum.
package unnamed;

public final class Companion {
}
