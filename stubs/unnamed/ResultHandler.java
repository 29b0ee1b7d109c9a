// Stand-in for the result handler a CommandCallback reports to.
package unnamed;

public interface ResultHandler {
}
