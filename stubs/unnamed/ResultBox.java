// Stand-in for kotlin.Result's box-impl: a success value or a failure as a boxed result.
package unnamed;

public final class ResultBox {
    private ResultBox() {
    }

    public static Result of(Object value) {
        return new Result(value);
    }
}
