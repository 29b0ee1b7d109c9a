/*
 * Subtype of Selectable that adds no members of its own.
 */
package unnamed;

public interface ResizableSelection extends Selectable {
}
