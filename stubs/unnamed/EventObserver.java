// Stands in for an unidentified Media3 listener role that TypedDispatcher plays.
package unnamed;

public interface EventObserver {
}
