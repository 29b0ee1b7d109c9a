// Stand-in for a renamed Kotlin function type a completion handler implements.
package unnamed;

public interface CallbackRegistry {
    Object apply(Object value);
}
