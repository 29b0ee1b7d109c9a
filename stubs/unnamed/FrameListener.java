// Stand-in for Kotlin's Function2 as a coroutine block run on a receiver with a completion.
package unnamed;

public interface FrameListener {
    Object invoke(Object receiver, Object completion);
}
