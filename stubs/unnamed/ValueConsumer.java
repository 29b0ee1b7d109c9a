// Stand-in for androidx.core's Consumer.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
