// Stands in for firebase_crashlytics' plugin object that answers its Pigeon calls.
package unnamed;

public class ChannelTarget extends CallbackHolder {
    /**
     * Sends the error to the reply as a failed Result.
     */
    public static void onException(ResultWrapper result, Exception error) {
        result.invoke(new Result(new NullPlaceholder(error)));
    }
}
