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
}
