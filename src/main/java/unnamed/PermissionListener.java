package unnamed;

/**
 * Marker interface; it adds nothing to BaseListener.
 */
public interface PermissionListener extends BaseListener {

}
