// Stands in for the camera plugin's Result helpers: a future's outcome answered through a Pigeon reply.
package unnamed;

public final class ResultReplies {
    public static void replySuccess(Object value, ResultWrapper result) {
        result.invoke(new Result(value));
    }

    public static void replyError(Throwable error, ResultWrapper result) {
        result.invoke(new Result(new NullPlaceholder(error)));
    }
}
