/*
 * Provides two binary searches over the sorted prefix of an int or long array, and a routine that
 * runs a coroutine block and then settles its outcome against the job's completion state. Both
 * searches report a hit as its index and a miss as the bitwise complement of the insertion point.
 * awaitCoroutine turns most thrown errors into a CompletedExceptionally result, returns the
 * suspension marker while work is pending, and otherwise throws or returns from the job's final
 * state.
 */
package unnamed;

public abstract class CoroutineUtils {

    /**
     * Shared zero-length arrays, so callers need not allocate a fresh empty array each time.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Volatile, so a registry written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile FallbackRegistry fallbackRegistry;

    /**
     * Searches only array[0..size-1], which must be ascending. Example: [2, 5, 9], size 3, value 6
     * moves low to 2, then high to 1, and returns ~2, which is -3; a caller gets the insertion
     * point back as ~result. With duplicates any matching index may come back.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same algorithm as binarySearchInts, for long values; here size comes before value in the
     * parameter list.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    public static final Object awaitCoroutine(CoroutineJob coroutine, boolean alwaysThrow, CoroutineJob receiver, FrameListener block) {
        try {
            Object blockResult;
            try {
                if (!(block instanceof SuspendFunction2)) {
                    blockResult = CoroutineStarter.start(block, receiver, coroutine);
                } else {
                    // Verifies the block takes two arguments before it is invoked directly with
                    // receiver and coroutine.
                    SettingsRegistry.checkArity(2, block);
                    blockResult = block.invoke(receiver, coroutine);
                }
            } catch (CancelledException cancellation) {
                Throwable cause;
                // Stores the wrapped exception as the job's final state before rethrowing it;
                // other throwables instead flow on as an exceptional block result.
                coroutine.completeWithState(new CompletedExceptionally(false, cause = cancellation.exception));
                throw cause;
            } catch (Throwable e) {
                blockResult = new CompletedExceptionally(false, e);
            }
            CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
            if (blockResult == coroutineSuspendState) return coroutineSuspendState;
            Object stateMarker = coroutine.tryComplete(blockResult);
            // A SENTINEL from tryComplete is handled the same way as a suspended block.
            if (stateMarker == StateMarker.SENTINEL) return coroutineSuspendState;
            coroutine.afterCompletion();
            if (stateMarker instanceof CompletedExceptionally) {
                if (!alwaysThrow) {
                    Throwable cause = ((CompletedExceptionally) stateMarker).cause;
                    // A cancellation raised by this very coroutine hands back the block's own result
                    if (cause instanceof JobCancellationException && ((JobCancellationException) cause).job == coroutine) {
                        if (blockResult instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) blockResult).cause;
                        }
                        return blockResult;
                    }
                }
                throw ((CompletedExceptionally) stateMarker).cause;
            }
            return StateMarker.diff(stateMarker);
        }
        catch (Throwable throwable) {
            // Rethrows without wrapping, so checked exceptions reach the caller as themselves.
            throw CoroutineUtils.rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so the cast is unchecked; the RuntimeException return type lets callers
        // write throw rethrow(e) and end the path for the compiler.
        throw (T) throwable;
    }
}
