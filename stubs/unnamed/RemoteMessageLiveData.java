// Stands in for firebase_messaging's FlutterFirebaseRemoteMessageLiveData: the messages received in the foreground.
package unnamed;

public final class RemoteMessageLiveData extends Executor2 {
    public static RemoteMessageLiveData instance;

    public void post(ParcelableMessage message) {
        postValue(message);
    }
}
