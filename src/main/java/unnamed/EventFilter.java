/*
 * Predicate that decides whether a BackEventData is accepted.
 */
package unnamed;

public interface EventFilter {
   boolean accept(BackEventData event);
}
