// Stand-in under one renamed name for androidx emoji2's edit-text helper (the view and its emoji enabled state),
// Media3's kind-merged two-value holder, and Gson's ConstructorConstructor instantiability check.
package unnamed;

import android.widget.EditText;

import java.lang.reflect.Modifier;

public final class DualRoleHolder {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DualRoleHolder(EditText editText) {
        this(0, editText, new EmojiEnabledState(editText));
    }

    /** Kind 22 is a FLAC seek table: sample numbers in primary, byte offsets in secondary. */
    public DualRoleHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Brings the player's audio output state up to the snapshot's. */
    public static void reconcileSnapshot(MediaSink current, MediaSink snapshot) {
        current.state = snapshot.state;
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
