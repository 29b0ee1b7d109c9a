/*
 * Memberless class exposing one eagerly created shared INSTANCE.
 */
package unnamed;

public final class InstanceHolder {

   public static final InstanceHolder INSTANCE;

   static {
      INSTANCE = new InstanceHolder();
   }
}
