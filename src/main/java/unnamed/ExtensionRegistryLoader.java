package unnamed;

public abstract class ExtensionRegistryLoader {
	
	/** {@code ExtensionRegistry} Java class or null if unavailable */
	public static final Class EXTENSION_REGISTRY_CLASS;
	
	static {
		
		Class clazz = null;
		// The class is optional at runtime; its absence leaves the field null rather than failing
		// class loading.
		try { clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry"); }
		catch (ClassNotFoundException ignore) {}
		
		EXTENSION_REGISTRY_CLASS = clazz;
	}
}
