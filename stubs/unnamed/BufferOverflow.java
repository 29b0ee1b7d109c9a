// Stand-in for kotlinx-coroutines' BufferOverflow.
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
