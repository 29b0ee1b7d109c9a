/*
 * Property reference whose value is the simple class name of the receiver object it was created
 * with.
 */
package unnamed;

public final class SimpleNameReference extends JavaSyntheticProperty implements EndedListener {
    @Override
    public final Object get() {
        return receiver.getClass().getSimpleName();
    }

    @Override
    public final KotlinProperty asKotlinProperty() {
        // getClass() on the factory throws NullPointerException if the factory is null, before
        // this reference is returned.
        ReflectionSupport.factory.getClass();
        return this;
    }

    public SimpleNameReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
