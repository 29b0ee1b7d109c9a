// Stand-in for Play services' cloud messaging client: the app context it sends for.
package unnamed;

import android.content.Context;

public final class CloudMessagingClient {
    public final Context context;

    public CloudMessagingClient(Context context) {
        this.context = context;
    }
}
