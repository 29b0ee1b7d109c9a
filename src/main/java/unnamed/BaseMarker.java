/*
 * Abstract base with no fields or behavior beyond a no-argument constructor.
 */
package unnamed;

public abstract class BaseMarker {
	public BaseMarker() {
	}
}
