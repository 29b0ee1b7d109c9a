/*
 * Permission states, from denied through deniedForever and whileInUse to always.
 */
package unnamed;

public enum PermissionStatus {
    denied,
    deniedForever,
    whileInUse,
    always
}
