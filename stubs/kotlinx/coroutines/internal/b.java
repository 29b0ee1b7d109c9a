// Stand-in for kotlinx-coroutines' LockFreeLinkedListNode under its shrunk name.
package kotlinx.coroutines.internal;

public class b {
}
