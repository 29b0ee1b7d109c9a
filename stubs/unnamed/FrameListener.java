// Stand-in for Kotlin's Function2.
package unnamed;

public interface FrameListener {
    Object invoke(Object first, Object second);
}
