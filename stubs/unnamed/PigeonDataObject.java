// Stands in for local_auth's Pigeon-generated result class.
package unnamed;

public class PigeonDataObject {
}
