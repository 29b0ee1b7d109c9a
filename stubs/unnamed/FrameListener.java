// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface FrameListener {
    Object invoke(Object first, Object second);
}
