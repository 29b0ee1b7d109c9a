// Stand-in for kotlinx-serialization-json's JsonNamingStrategy.
package unnamed;

public interface NamingStrategy {
}
