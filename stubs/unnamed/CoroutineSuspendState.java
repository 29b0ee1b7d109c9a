// Stand-in for Kotlin's CoroutineSingletons.
package unnamed;

public enum CoroutineSuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
