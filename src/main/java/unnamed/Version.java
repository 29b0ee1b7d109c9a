/*
 * Represents a version by one integer code; the no-arg constructor always sets the same code, so
 * DEFAULT and every other instance compare equal.
 */
package unnamed;

public final class Version implements Comparable {
   public static final Version DEFAULT = new Version();
   public final int code;

   public Version() {
      this.code = 131860;
   }

   @Override
   public final int compareTo(Object other) {
      Version version = (Version) other;
      version.getClass();
      // Ordering subtracts codes, so a positive result means this code is larger.
      return this.code - version.code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      Version version;
      if (other instanceof Version) {
         version = (Version) other;
      } else {
         version = null;
      }
      if (version == null) {
         return false;
      }
      return this.code == version.code;
   }

   @Override
   public final int hashCode() {
      return this.code;
   }

   @Override
   public final String toString() {
       // Returns a fixed literal rather than formatting the code.
       return "2.3.20";
   }
}
