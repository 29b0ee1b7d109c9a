// Stand-in for the result handler a CommandCallback reports to: the result it answers through, and its failure path.
package unnamed;

public abstract class ResultHandler {
    public Object result;

    public abstract void fail(Exception error);
}
