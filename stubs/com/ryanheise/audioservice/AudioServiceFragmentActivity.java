// Stand-in for audio_service's AudioServiceFragmentActivity, a Flutter host activity: it makes the engine and lets
// the app configure it, and keeps the lifecycle state the app reads.
package com.ryanheise.audioservice;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugins.GeneratedPluginRegistrant;

import unnamed.FlutterEngine;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;

public class AudioServiceFragmentActivity extends Activity {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry();
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.state = LifecycleState.CREATED;
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public Object getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.state = LifecycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.state = LifecycleState.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycle.state = LifecycleState.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.state = LifecycleState.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.state = LifecycleState.DESTROYED;
        super.onDestroy();
    }
}
