// Stand-in for a renamed, R8-merged library Runnable posted with a kind and two values.
package unnamed;

public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public KindRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
