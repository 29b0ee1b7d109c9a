// Stand-in for kotlinx-coroutines' FusibleFlow.
package unnamed;

public interface Fusible {
    Selectable buffer(Scope scope, int capacity, BufferOverflow onBufferOverflow);
}
