// Stands in for a Pigeon-generated data class.
package unnamed;

public class PigeonValue {
}
