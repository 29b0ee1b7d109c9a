// Stand-in for androidx.activity's OnBackInvokedInput: platform back callbacks as navigation input.
package unnamed;

public class BackInvokedInput extends BackInput {
    public void onInvoked() {
        if (dispatcher == null) {
            Logger.illegalState("This input is not added to any dispatcher.");
            return;
        }
        dispatcher.dispatchCompleted(this);
        inProgress = false;
    }
}
