/*
 * Five distinct ModeBase instances with no state of their own, so the modes can only be told apart
 * by reference identity.
 */
package unnamed;

public final class ModeSingletons extends ModeBase {
    public static final ModeSingletons MODE_B = new ModeSingletons();
    public static final ModeSingletons MODE_C = new ModeSingletons();
    public static final ModeSingletons MODE_D = new ModeSingletons();
    public static final ModeSingletons MODE_E = new ModeSingletons();
    public static final ModeSingletons MODE_F = new ModeSingletons();
}
