// Stands in for kotlin.Result, boxed: value is the success value or a NullPlaceholder failure.
package unnamed;

public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOf(Object value) {
        return value instanceof NullPlaceholder ? ((NullPlaceholder) value).exception : null;
    }
}
