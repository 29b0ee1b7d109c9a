// Stand-in for the command callback that ProxyCallback extends.
package unnamed;

public class CommandCallback {
    public final Command command;
    public final ResultHandler handler;

    public CommandCallback(Command command, ResultHandler handler) {
        this.command = command;
        this.handler = handler;
    }
}
