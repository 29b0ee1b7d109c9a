/*
 * Holds one SourceHandle; DEFAULT_ADAPTER is a single static LazyHolder shared by all instances.
 */
package unnamed;

public final class SourceWrapper {
	
	public static final LazyHolder DEFAULT_ADAPTER = new LazyHolder(new KindedSupplier(4));
	public final SourceHandle source;
	
	public SourceWrapper(SourceHandle source) {
		
		super();
		this.source = source;
	}
}
