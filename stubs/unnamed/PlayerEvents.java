// Stand-in for Media3's Player.Events.
package unnamed;

public final class PlayerEvents {
}
