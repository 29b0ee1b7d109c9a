// Stand-in for the Play services holder that an API call reports its completion to, and for a kotlinx-coroutines
// holder of the deferred result a job completes.
package unnamed;

public class ResultHolder {
    public ResultChannel channel;
}
