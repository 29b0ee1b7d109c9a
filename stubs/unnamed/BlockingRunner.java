// Stand-in for kotlinx-coroutines' runBlocking: the block runs on the calling thread.
package unnamed;

import kotlin.Unit;

public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object runBlocking(DispatchContext context, SuspendBlock block) {
        // The context is ignored here, unlike runBlocking, which runs the block in it.
        return block.invokeSuspend(Unit.INSTANCE);
    }
}
