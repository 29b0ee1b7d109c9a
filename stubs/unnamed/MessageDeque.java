// Stand-in for kotlin.collections.ArrayDeque.
package unnamed;

import java.util.ArrayDeque;

/**
 * A null element throws NullPointerException here, unlike Kotlin's ArrayDeque, which accepts
 * nulls.
 */
public final class MessageDeque extends ArrayDeque<Object> {
}
