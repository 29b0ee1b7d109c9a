/*
 * Walks an ArraySet by slot index, returning keys, entries or values depending on kind, and fails
 * fast once the set's modCount differs from the count it recorded. remove() deletes the last
 * returned key and adjusts both cursors.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator {
   public final ArraySet sourceSet;
   public final int kind;
   public int nextIndex;
   public int lastReturned;
   public final ArraySet set;
   public int expectedModCount;

   public CollectionIterator(ArraySet source, int kind) {
      this.kind = kind;
      this.set = source;
      this.sourceSet = source;
      this.expectedModCount = source.modCount;
      // A nextIndex of -1 means exhausted, so an empty set starts with hasNext() false.
      this.nextIndex = source.isEmpty() ? -1 : 0;
      this.lastReturned = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.nextIndex >= 0;
   }

   @Override
   public final Object next() {
      ArraySet source = this.sourceSet;
      if (source.modCount != this.expectedModCount) {
         ErrorHandler.throwConcurrentModification();
         return null;
      } else {
         if (this.hasNext()) {
            int index = this.nextIndex;
            this.lastReturned = index;
            Object element;
            // kind 0 yields keys, 1 entries, any other kind values
            switch(this.kind) {
            case 1:
               element = new ArraySetEntry(this.set, index);
               break;
            default:
               element = this.set.valueArray()[index];
               break;
            case 0:
               element = this.set.keyArray()[index];
            }

            index = this.nextIndex + 1;
            // Reaching source.count sets -1; with count 3, returning index 2 ends the walk.
            this.nextIndex = index >= source.count ? -1 : index;
            return element;
         } else {
            ConcurrencyErrors.throwNoSuchElement();
            return null;
         }
      }
   }

   @Override
   public final void remove() {
      ArraySet source = this.sourceSet;
      if (source.modCount != this.expectedModCount) {
         ErrorHandler.throwConcurrentModification();
      } else {
         Preconditions.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
         // The expected count is raised by 32 before removing, so later checks pass only if
         // source.remove shifts modCount by that same amount.
         this.expectedModCount += 32;
         source.remove(source.keyArray()[this.lastReturned]);
         // Stepping back revisits the slot the removal vacated: after next() returns index 1,
         // nextIndex is 2 and becomes 1; at the end -1 becomes -2, which still ends the walk.
         this.nextIndex--;
         this.lastReturned = -1;
      }
   }
}
