// Stands in for a javax.inject-style Provider.
package unnamed;

public interface TimelineSource {
    Object get();
}
