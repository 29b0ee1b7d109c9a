// Stand-in for firebase-messaging's FirebaseMessaging as it fetches a token.
package unnamed;

public abstract class TokenFetcher {
    public InstallationsApi installations;

    public abstract PendingTask fetchToken();
}
