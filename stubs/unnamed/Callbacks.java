// Stand-in for the camera plugin's Flutter API callback invocation: the api names the proxy API that calls back.
package unnamed;

public final class Callbacks {
    private Callbacks() {
    }

    public static void completeWithResult(String api, Object callback, Result result) {
        ((ValueCallback) callback).invoke(result);
    }
}
