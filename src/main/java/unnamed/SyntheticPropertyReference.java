/*
 * A Kotlin property reference over a synthetic Java property. It returns itself as its Kotlin
 * property, and get runs the reflection access check and then throws.
 */
package unnamed;

public final class SyntheticPropertyReference extends JavaSyntheticProperty
    implements KotlinPropertyAccessor, FrameListener {
  @Override
  public final KotlinProperty getKotlinProperty() {
    // getClass fails with NullPointerException if factory is null.
    ReflectionSupport.factory.getClass();
    return this;
  }

  @Override
  public final Object get(Object receiver, Object arg) {
    verifyAccessible();
    throw null;
  }

  /**
   * Throws for synthetic Java properties. Otherwise it resolves the reflected property, throws if
   * that resolves to this object, and repeats the check on the result, which must be a
   * SyntheticPropertyReference or the cast fails.
   */
  public final void verifyAccessible() {
    if (syntheticJavaProperty) {
      throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    } else {
      KotlinProperty value = resolveReflected();
      if (value == this) {
        throw new ReflectionUnavailableException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
      } else {
        ((SyntheticPropertyReference) value).verifyAccessible();
      }
    }
  }

  public SyntheticPropertyReference(Object receiver, Class<?> ownerClass, String propName, String name, int signature) {
    super(receiver, ownerClass, propName, name, signature);
  }
}
