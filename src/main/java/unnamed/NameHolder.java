/*
 * Mutable holder for a single name string, null until assigned.
 */
package unnamed;

public final class NameHolder {
   public String name;
}
