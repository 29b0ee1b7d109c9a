// Stand-in for Kotlin's Function3.
package unnamed;

public interface Settings2 {
    Object invoke(Object first, Object second, Object third);
}
