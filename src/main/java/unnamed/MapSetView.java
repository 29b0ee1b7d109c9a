/*
 * Live set view over an OrderedTreeMap. Lookups, removal, size and clear all act on the map
 * itself, and iteration uses a TreeIterator in the matching mode.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Entry set (kind 0) or key set (other kinds) view of an {@link OrderedTreeMap}. */
public final class MapSetView extends AbstractSet {
   public final int kind;
   public final OrderedTreeMap map;

   public MapSetView(OrderedTreeMap map, int kind) {
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final boolean contains(Object element) {
      switch (kind) {
         case 0: {
            if (!(element instanceof Map.Entry)) {
               return false;
            }
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            TreeNode node;
            // A null key counts as absent without consulting the map. A ClassCastException from
            // find on a key of an incompatible type also means not found.
            if (key != null) {
               try {
                  node = this.map.find(key, false);
               } catch (ClassCastException e) {
                  node = null;
               }
            } else {
               node = null;
            }
            // Values compare with Objects.equals, so a null value matches a stored null. For
            // example, with a→1 stored, (a,1) is contained and (a,2) is not.
            return node != null && Objects.equals(node.value, entry.getValue());
         }
         default:
            return this.map.containsKey(element);
      }
   }

   @Override
   public final Iterator iterator() {
      switch (kind) {
         case 0:
            // Mode 0 yields entries and mode 1 yields keys.
            return new TreeIterator(this.map, 0);
         default:
            return new TreeIterator(this.map, 1);
      }
   }

   @Override
   public final boolean remove(Object element) {
      switch (kind) {
         case 0: {
            if (!(element instanceof Map.Entry)) {
               return false;
            }
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            OrderedTreeMap map = this.map;
            TreeNode found = null;
            TreeNode node;
            if (key != null) {
               try {
                  node = map.find(key, false);
               } catch (ClassCastException e) {
                  node = null;
               }
            } else {
               node = null;
            }

            // An entry is removed only when both key and value match, so removing (a,2) from a→1
            // leaves the map unchanged and returns false.
            if (node != null && Objects.equals(node.value, entry.getValue())) {
               found = node;
            }

            if (found != null) {
               map.removeNode(found, true);
               return true;
            }
            return false;
         }
         default: {
            // Key-set removal drops the key's whole entry. A null or incompatible key returns
            // false.
            if ((element != null)) {
               TreeNode found = null;
               boolean removed = false;
               TreeNode node;
               OrderedTreeMap map = this.map;
               try {
                  node = map.find(element, false);
               } catch (ClassCastException e) {
                  node = null;
               }

               if ((node != null)) {
                  found = node;
               }

               if ((found != null)) {
                  map.removeNode(found, true);
               }

               if ((found != null)) {
                  removed = true;
               }

               return removed;
            } else {
               return false;
            }
         }
      }
   }

   @Override
   public final int size() {
      // Size and clear belong to the map, so both kinds of view report and empty the same data.
      return this.map.size;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }
}
