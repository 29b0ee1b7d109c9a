/*
 * Holds a zoom source, an event target, an item mapper, an insertion-ordered listener set and a
 * pending counter, and flush only zeroes that counter.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Pipeline {
  public final ZoomController source;
  public final EventListener target;
  public final ItemMapper mapper;
  /**
   * LinkedHashSet keeps each listener once, in the order it was added.
   */
  public final Set<Listener> listeners = new LinkedHashSet<>();
  public int pendingCount;

  public Pipeline(ZoomController source,
                  EventListener target,
                  ItemMapper mapper,
                  ScopeHolder scopeWrapper
  ) {
    super();
    this.source = source;
    this.target = target;
    this.mapper = mapper;
  }

  /**
   * Pending output counts as delivered once flushed.
   */
  public void flush() {
    pendingCount = 0;
  }
}
