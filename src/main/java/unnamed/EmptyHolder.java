/*
 * Declares no members; only the implicit public no-argument constructor exists.
 */
package unnamed;

public final class EmptyHolder {
}
