// Stands in for firebase_messaging's JobIntentService (obfuscated name kept): its work queues.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;

import java.util.ArrayList;

import unnamed.WorkQueue;

public abstract class a extends Service {
    public WorkQueue w;
    public final ArrayList A = new ArrayList();

    public abstract void c();
}
