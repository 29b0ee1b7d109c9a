// Stands in for firebase-messaging's handler of data-collection changes, holding the auto-init state it checks.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public class AutoInitHandler {
    public FirebaseMessaging.AutoInit autoInit;
}
