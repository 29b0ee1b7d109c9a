/*
 * Runnable that performs one of two actions on a FirebaseMessaging instance, chosen by kind. Kind
 * 0 makes a call only when a flag check passes. Any other kind initializes context setup, updates
 * stored messaging preferences with the result of k(), and then calls h() if k() is true.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
	public final int kind;
	public final FirebaseMessaging messaging;

	public FirebaseMessagingTask(FirebaseMessaging messaging, int kind) {
		this.kind = kind;
		this.messaging = messaging;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				FirebaseMessaging messaging = this.messaging;
				if (messaging.f.b()) {
					messaging.l();
				}
				return;
			// Every kind other than 0 takes this path.
			default:
				messaging = this.messaging;
				Context context = messaging.b;
				ContextSetup.initialize(context);
				MessagingPreferences.update(context, messaging.c, messaging.k());
				if (messaging.k()) {
					messaging.h();
				}
				return;
		}
	}
}
