// Stand-in for Play services' Rpc: sends a request bundle to the cloud messaging service.
package unnamed;

import android.os.Bundle;

public interface RpcClient {
    TaskResult sendRequest(Bundle request);
}
