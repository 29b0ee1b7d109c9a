// Stand-in for a library object a posted task only checks for null.
package unnamed;

public final class CallbackTarget {
}
