/*
 * Accepts a parallelism of 1 or more. Anything lower goes to ArgumentChecks.fail with the bad
 * value in the message, for example "Expected positive parallelism level, but got 0".
 */
package unnamed;

public abstract class ParallelismCheck {
	public static final void checkParallelism(int parallelism) {
		if (parallelism >= 1) {
			return;
		}
		ArgumentChecks.fail(StringConcat.withPrefix(parallelism, "Expected positive parallelism level, but got "));
	}
}
