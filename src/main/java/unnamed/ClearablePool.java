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
		
		// Every entry is dropped and the size reset, so a cleared pool keeps no references.
		for (int i = 0; i < size; i++) tab[i] = null;
		array.size = 0;
	}
	
}
