/*
 * Base set whose size comes from getSize(); size() delegates to it, and the int constructor
 * ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, Sized {
   public FixedSizeSet() {
   }

   @Override
   public final int size() {
      return getSize();
   }

   public abstract int getSize();

   public FixedSizeSet(int ignored) {
   }
}
