// Stand-in for Kotlin's PropertyReference0/2 base, with the synthetic-Java-property flag (bit 2).
package unnamed;

public abstract class JavaSyntheticProperty implements KotlinProperty {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean syntheticJavaProperty;

    protected JavaSyntheticProperty(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    public KotlinProperty resolveReflected() {
        return ReflectionSupport.factory.property(this);
    }

    public KotlinProperty asKotlinProperty() {
        return resolveReflected();
    }

    /** Reading through a reference needs kotlin-reflect, which the app does not bundle. */
    public Object get() {
        throw new ReflectionUnavailableException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    public Object get(Object receiver, Object arg) {
        return get();
    }

    public Object invoke() {
        return get();
    }

    public Object invoke(Object receiver, Object arg) {
        return get(receiver, arg);
    }
}
