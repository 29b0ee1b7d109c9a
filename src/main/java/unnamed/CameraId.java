/*
 * Wraps a camera identifier string with value equality and a prefixed string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraId {
   public final String value;

   public CameraId(String value) {
      this.value = value;
   }

   /**
    * Accepts any non-blank string; a null value fails at getClass() before the blank check, and a
    * blank one goes to Errors.throwIllegalArgument.
    */
   public static void validate(String value) {
      value.getClass();
      if (!StringUtils.isBlank(value)) {
         return;
      }
      Errors.throwIllegalArgument("CameraId cannot be null or blank!");
   }

   /**
    * Prefixes the value with "CameraId-" through EncoderRegistry.concat; toString uses this same
    * form.
    */
   public static String format(String value) {
      return EncoderRegistry.concat("CameraId-", value);
   }

   @Override
   public boolean equals(Object other) {
      // Equal only to another CameraId with an equal value, never to a bare string.
      if (other instanceof CameraId) {
         String otherValue = ((CameraId) other).value;
         if (Intrinsics.areEqual(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Hashes the raw value while equality goes through Intrinsics.areEqual, so both have to agree on
      // what equal values are.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return format(this.value);
   }
}
