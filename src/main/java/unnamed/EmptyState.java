/*
 * Holds a source-less state whose only data is whether it is active; toString prints Empty{Active}
 * or Empty{New}.
 */
package unnamed;

public final class EmptyState implements State {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final Source getSource() {
      return null;
   }

   @Override
   public final String toString() {
      return "Empty{" + (this.active ? "Active" : "New") + '}';
   }
}
