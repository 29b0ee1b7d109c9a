/*
 * Each shouldRetry call throws NullPointerException instead of returning a decision.
 */
package unnamed;

public final class RetryPolicy extends ErrorFilterBase {
	
	@Override
	public final boolean shouldRetry(Throwable error) {
		
		throw null;
	}
}
