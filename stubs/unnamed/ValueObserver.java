// Stand-in for AndroidX's Consumer.
package unnamed;

public interface ValueObserver {
    void accept(Object value);
}
