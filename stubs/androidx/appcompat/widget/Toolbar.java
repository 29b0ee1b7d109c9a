// Stands in for appcompat's Toolbar (obfuscated member u() shows the overflow menu).
package androidx.appcompat.widget;

public abstract class Toolbar {
    public abstract void u();
}
