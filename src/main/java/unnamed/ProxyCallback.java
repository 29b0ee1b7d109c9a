/*
 * CommandCallback subclass that adds nothing beyond passing the command and handler upward.
 */
package unnamed;

public final class ProxyCallback extends CommandCallback {

    public ProxyCallback(Command cmd, ResultHandler resultHandler) {
        super(cmd, resultHandler);
    }
}
