// Stand-in for Kotlin's Reflection factory; without kotlin-reflect a reference stands for itself.
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    public KotlinProperty property(KotlinProperty reference) {
        return reference;
    }
}
