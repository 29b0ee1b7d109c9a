// Stand-in for kotlinx-coroutines' runBlocking: the block runs on the calling thread.
package unnamed;

public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object runBlocking(DispatchContext context, SuspendBlock block) {
        return block.invokeSuspend(UnitResult.INSTANCE);
    }
}
