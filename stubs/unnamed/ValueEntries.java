// Stand-in for Kotlin's EnumEntries.
package unnamed;

public interface ValueEntries {
}
