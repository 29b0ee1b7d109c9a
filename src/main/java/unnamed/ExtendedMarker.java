package unnamed;

/**
 * Marker adding nothing to BaseMarker.
 */
public abstract class ExtendedMarker extends BaseMarker {
}
