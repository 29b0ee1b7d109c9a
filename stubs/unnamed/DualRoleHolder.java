// Stand-in for Gson's ConstructorConstructor instantiability check.
package unnamed;

import java.lang.reflect.Modifier;

public final class DualRoleHolder {
    private DualRoleHolder() {
    }

    /** Returns why the class cannot be instantiated, or null when it can. */
    public static String abstractInstantiationMessage(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.getName();
        }
        return null;
    }
}
