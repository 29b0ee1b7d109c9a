/*
 * Holds an immutable name and index, plus two key strings built once in the static block.
 */
package unnamed;

public final class IndexedName {
   public static final String INDEX_KEY;
   public static final String VALUE_KEY;
   public final String name;
   public final int index;

   public IndexedName(String name, int index) {
      this.name = name;
      this.index = index;
   }

   static {
      // Touches MediaUtil so that its static initialization runs first
      String tag = MediaUtil.DEVICE_INFO;
      // Radix 36 turns 0 and 1 into "0" and "1".
      INDEX_KEY = Integer.toString(0, 36);
      VALUE_KEY = Integer.toString(1, 36);
   }
}
