// Stand-in for the upstream StateFlow that ReadonlyStateFlow wraps.
package unnamed;

public interface UpstreamFlow {
    Object collect(Collector collector, Continuation continuation);
}
