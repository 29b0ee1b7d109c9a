package unnamed;

@SuppressWarnings("WeakerAccess")
public class ClearablePool extends CloseableRegistry {
	
	public static final PoolFactory EMPTY_POOL_FACTORY = new PoolFactory(1);
	
	public final ObjectArray pool = new ObjectArray();
	
	@Override
	public void onCleared() {
		
		ObjectArray array = this.pool;
		int size = array.size;
		Object[] tab = array.elements;
		
		// Only an empty array reaches the reset loop, so the loop never executes.
		if (size <= 0) {
			for (int i = 0; i < size; i++) tab[i] = null;
			array.size = 0;
		}
		else {
			
			// A non-empty array is not cleared; the first entry is only null-checked before reporting
			tab[0].getClass();
			
			Logger.report();
		}
	}
	
}
