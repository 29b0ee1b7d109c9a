/*
 * Shared three-argument function that ignores every argument and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class NullResultFunction implements Function3 {
	public static final NullResultFunction INSTANCE = new NullResultFunction();

	@Override
	public final Object invoke(Object any1, Object any2, Object any3) {
		return null;
	}
}
