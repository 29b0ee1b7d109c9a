// Stand-in for kotlin.concurrent's thread { } helper: a thread that runs one block.
package unnamed;

public final class WarmupThread extends Thread {
    public final EndedListener block;

    /**
     * Not started here, unlike Kotlin's thread { }, which starts by default.
     */
    public WarmupThread(EndedListener block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
