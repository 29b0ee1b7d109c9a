// Stand-in for Kotlin's KProperty accessor of a synthetic Java property.
package unnamed;

public interface KotlinPropertyAccessor {
    KotlinProperty getKotlinProperty();
}
