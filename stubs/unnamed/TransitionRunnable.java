// Stand-in for androidx.fragment's runnable that tells back-stack listeners a transition was cancelled (kind 13); no listener type exists in the app.
package unnamed;

public final class TransitionRunnable implements Runnable {
    public final int kind;
    public final FragmentBackStackHost host;

    public TransitionRunnable(int kind, FragmentBackStackHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        if (!host.mBackStackChangeListeners.isEmpty()) {
            Logger.unsupported();
        }
    }
}
