// Stand-in for Media3's Player.Commands.
package unnamed;

public final class PlayerCommands {
}
