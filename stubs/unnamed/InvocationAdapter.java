// Stands in for androidx.webkit's BoundaryInterfaceReflectionUtil: a boundary interface over an invocation handler.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class InvocationAdapter {
    public static Object wrap(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
