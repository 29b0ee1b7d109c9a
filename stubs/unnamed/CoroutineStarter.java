// Stand-in for Kotlin's startCoroutineUninterceptedOrReturn.
package unnamed;

public final class CoroutineStarter {
    public static Object start(FrameListener block, Object receiver, Object completion) {
        return block.invoke(receiver, completion);
    }
}
