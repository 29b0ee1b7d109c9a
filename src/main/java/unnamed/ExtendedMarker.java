package unnamed;

/**
 * Marker interface adding nothing to BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}
