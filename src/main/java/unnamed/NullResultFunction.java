package unnamed;

/**
 * Ignores all three arguments and always returns null.
 */
public final class NullResultFunction implements Settings2 {
	public static final NullResultFunction INSTANCE = new NullResultFunction();

	@Override
	public final Object invoke(Object any1, Object any2, Object any3) {
		return null;
	}
}
