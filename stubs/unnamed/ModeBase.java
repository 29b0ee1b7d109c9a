// Stand-in for the base class of the ModeSingletons objects.
package unnamed;

public abstract class ModeBase {
}
