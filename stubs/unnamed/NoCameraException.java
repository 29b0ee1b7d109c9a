// Stand-in for mobile_scanner's NoCamera exception.
package unnamed;

public final class NoCameraException extends Exception {
}
