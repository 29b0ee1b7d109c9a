/*
 * Creates instances by calling a stored reflective method on a stored receiver with the requested
 * class, after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends InstanceCreator {
  public final Method method;
  public final Object receiver;

  @Override
  public final Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
    String desc = DualRoleHolder.abstractInstantiationMessage(clazz);
    // A null message means the class is instantiable; otherwise the message is logged and null is
    // returned instead of an instance.
    if (desc == null) {
      // Exceptions thrown inside the invoked method reach the caller wrapped in
      // InvocationTargetException.
      return this.method.invoke(
          this.receiver,
          new Object[]{clazz}
      );
    } else {
      Logger.error("UnsafeAllocator is used for non-instantiable type: " + desc);
      return null;
    }
  }

  public ReflectiveInstantiator(Method method, Object receiver) {
    this.method = method;
    this.receiver = receiver;
  }
}
