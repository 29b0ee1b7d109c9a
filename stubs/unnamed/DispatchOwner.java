// Stand-in for the owner whose three handlers DispatchRunnable runs.
package unnamed;

public interface DispatchOwner {
    void handleFirst(DispatchArgument argument);

    void handleSecond(DispatchArgument argument);

    void handleThird(DispatchArgument argument);
}
