/*
 * Wraps an upstream flow, passes collection straight through, and decides whether a buffer request
 * needs a fused operator.
 */
package unnamed;

public final class BufferedFlow implements Flow, Selectable, Fusible {
   public final UpstreamFlow upstream;
   private final Job job;

   public BufferedFlow(UpstreamFlow upstream) {
      this.upstream = upstream;
      this.job = null;
   }

   @Override
   public final Object collect(Collector collector, Continuation continuation) {
      return this.upstream.collect(collector, continuation);
   }

   @Override
   public final Selectable buffer(Scope scope, int capacity, BufferOverflow onBufferOverflow) {
      // Returns itself only for DROP_OLDEST with capacity -2, 0 or 1; for example, capacity 1
      // keeps this, while 64 or -1 fuses.
      return capacity != -2 && (capacity < 0 || capacity >= 2) || onBufferOverflow != BufferOverflow.DROP_OLDEST ? FusionOps.fuse(this, scope, capacity, onBufferOverflow) : this;
   }
}
