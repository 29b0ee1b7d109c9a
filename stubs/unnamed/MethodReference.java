// Stand-in for a Kotlin bound reference to a one-argument method, such as reply::success.
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;

public final class MethodReference extends FunctionRef implements ValueCallback {
    public final Object receiver;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int unused, int kind) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object value) {
        try {
            // The method is looked up by name with one Object parameter, and its exceptions return
            // wrapped in IllegalStateException, unlike a Kotlin bound reference.
            owner.getMethod(name, Object.class).invoke(receiver, value);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
