/*
 * Finds the Unsafe singleton by reflection, also usable as a privileged action whose run returns
 * it.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
   public static Unsafe getUnsafe() throws IllegalAccessException {
      Field[] fields = Unsafe.class.getDeclaredFields();
      int count = fields.length;

      // Makes each declared field accessible, reads it statically, and returns the first value
      // that is an Unsafe, or null if none is.
      for (int i = 0; i < count; ++i) {
         Field it = fields[i];
         it.setAccessible(true);
         Object value = it.get(null);
         if (Unsafe.class.isInstance(value)) {
            return Unsafe.class.cast(value);
         }
      }

      return null;
   }

   @Override
   public final Object run() throws IllegalAccessException {
      return getUnsafe();
   }
}
