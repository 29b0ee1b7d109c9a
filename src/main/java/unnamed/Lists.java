/*
 * Static helpers that create, finish or wrap lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Lists {
	public static ListBuilder buildOrEmpty(ListBuilder builder) {
		// Finishing a builder marks it read-only. An empty builder is swapped for the shared
		// ListBuilder.EMPTY, so every empty result is that one object.
		builder.checkIsMutable();
		builder.readOnly = true;
		if (builder.length > 0) {
			return builder;
		}
		return ListBuilder.EMPTY;
	}

	public static ListBuilder createBuilder() {
		return new ListBuilder(10);
	}

	public static List singletonList(Object e) {
		List list = Collections.singletonList(e);
		// getClass serves as a non-null check on the result.
		list.getClass();
		return list;
	}

	public static List listOf(Object...elements) {
		if (elements.length > 0) {
			// Arrays.asList is fixed-size and backed by the caller's array, so later writes to the
			// array show through the list.
			List list = Arrays.asList(elements);
			list.getClass();
			return list;
		}
		return EmptyList.INSTANCE;
	}

	public static ArrayList arrayListOf(Object... elements) {
		// With no elements, the result is a fresh ArrayList rather than a shared empty list, so it
		// stays mutable.
		if (elements.length == 0) {
			return new ArrayList();
		}
		return new ArrayList(new ArrayCollection(elements, true));
	}

	public static void throwIndexOverflow() {
		throw new ArithmeticException("Index overflow has happened.");
	}
}
