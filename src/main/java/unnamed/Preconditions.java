package unnamed;

public abstract class Preconditions {
	/**
	 * Fails with the given message only when the reference is null.
	 */
	public static void checkNotNull(Object reference, String errorMessage) {
		if (reference != null) {
			return;
		}
		NullChecks.fail(errorMessage);
	}

	/**
	 * Fails with IllegalStateException, carrying the message when one is given, unless the state holds.
	 */
	public static void checkState(String errorMessage, boolean expression) {
		if (!expression) {
			throw new IllegalStateException(errorMessage);
		}
	}

	public static void checkState(boolean expression) {
		checkState(null, expression);
	}
}
