// Stand-in under one renamed name for androidx emoji2's edit-text helper (the view and its emoji enabled state)
// and Gson's ConstructorConstructor instantiability check.
package unnamed;

import java.lang.reflect.Modifier;

import android.widget.EditText;

public final class DualRoleHolder {
    public final Object primary;
    public final Object secondary;

    public DualRoleHolder(EditText editText) {
        this.primary = editText;
        this.secondary = new EmojiEnabledState(editText);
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
