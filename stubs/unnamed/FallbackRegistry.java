// Stand-in for a renamed kotlinx-coroutines registry the CoroutineUtils holder keeps.
package unnamed;

public final class FallbackRegistry {
}
