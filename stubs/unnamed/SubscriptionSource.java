// Stand-in for firebase-installations' API, the source of the installation id.
package unnamed;

public interface SubscriptionSource {
}
