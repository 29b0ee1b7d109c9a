/*
 * Holds a fresh monitor object; the three condition sets passed in are not kept.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LockHolder {
   public final Object lock;

   public LockHolder(InitialConditionSet initialConditionSet, OperationalConditionSet operationalConditionSet, PrerequireConditionSet prerequireConditionSet) {
      this.lock = new Object();
      new LinkedHashSet<>();
   }
}
