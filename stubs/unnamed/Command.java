// Stand-in for the command a CommandCallback carries.
package unnamed;

public interface Command {
}
