// Stand-in for the source a SourceWrapper wraps.
package unnamed;

public interface SourceHandle {
}
