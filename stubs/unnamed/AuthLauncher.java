// Stand-in for local_auth's authentication completion handler: ends the session and answers Dart.
package unnamed;

public final class AuthLauncher {
    public final int kind;
    public final BiometricAuthPlugin host;
    public final ResultWrapper callback;

    public AuthLauncher(int kind, BiometricAuthPlugin host, ResultWrapper callback) {
        this.kind = kind;
        this.host = host;
        this.callback = callback;
    }

    public void onComplete(PigeonDataObject result) {
        host.authenticating.set(false);
        callback.invoke(new Result(result));
    }
}
