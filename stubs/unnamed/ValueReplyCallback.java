// Stand-in for the Kotlin callback a Pigeon Flutter API call completes with its kotlin.Result.
package unnamed;

public interface ValueReplyCallback {
    void complete(ReplyResult result);
}
