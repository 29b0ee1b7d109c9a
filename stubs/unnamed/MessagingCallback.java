// Stand-in for Play services' ICloudMessagingCallbacks binder: completes the send's task source.
package unnamed;

import android.os.Binder;

public final class MessagingCallback extends Binder {
    public final CloudMessagingClient client;
    public final ResponseWaiter source;

    public MessagingCallback(CloudMessagingClient client, ResponseWaiter source) {
        this.client = client;
        this.source = source;
    }
}
