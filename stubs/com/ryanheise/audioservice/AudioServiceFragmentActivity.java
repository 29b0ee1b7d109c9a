// Stand-in for audio_service's AudioServiceFragmentActivity, a Flutter host activity: it makes the engine through an
// engine group, as Flutter's activity delegate does, and lets the app configure it (registering the bundled plugins
// first), attaches the accessibility bridge over its window, hands activity and permission results and new intents
// to the plugins, keeps the lifecycle state the app reads, and sends predictive back gestures to Dart. Key events go
// to Dart first; one the framework leaves unhandled is dispatched again through the window, where the activity's own
// handling gets it.
package com.ryanheise.audioservice;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedDispatcher;

import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.AccessibilityBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import unnamed.ActivityResultHandler;
import unnamed.BackEventDispatcher;
import unnamed.BackGestureHandler;
import unnamed.EngineOptions;
import unnamed.FlutterEngine;
import unnamed.FlutterEngineGroup;
import unnamed.FragmentHostActivity;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.NewIntentHandler;
import unnamed.PermissionsResultHandler;
import unnamed.PredictiveBackDispatcher;

public class AudioServiceFragmentActivity extends FragmentHostActivity {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry();
    private final Set<KeyEvent> redispatched = Collections.newSetFromMap(new IdentityHashMap<>());
    private FlutterEngine flutterEngine;
    public OnBackAnimationCallback backCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.state = LifecycleState.CREATED;
        EngineOptions options = new EngineOptions(this);
        options.automaticallyRegisterPlugins = false;
        // Each activity makes its own engine here, while audio_service's activity takes the engine
        // its plugin keeps.
        flutterEngine = new FlutterEngineGroup(this, null).createEngine(options);
        flutterEngine.attachToActivity(this, lifecycle);
        configureFlutterEngine(flutterEngine);
        new AccessibilityBridge(getWindow().getDecorView(), flutterEngine.accessibilityChannel);
        if (Build.VERSION.SDK_INT >= 34) {
            BackEventDispatcher delegate = new BackEventDispatcher();
            delegate.channels = flutterEngine;
            delegate.attached = true;
            backCallback = new PredictiveBackDispatcher(0, new BackGestureHandler(delegate));
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
        }
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (flutterEngine == null || redispatched.remove(event)) {
            return super.dispatchKeyEvent(event);
        }
        flutterEngine.keyEventChannel.sendFlutterKeyEvent(event, event.getAction() == KeyEvent.ACTION_UP, handled -> {
            if (!handled) {
                redispatched.add(event);
                getWindow().getDecorView().dispatchKeyEvent(event);
            }
        });
        return true;
    }

    // Activity results go to the plugins' listeners until one takes the result.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Flutter's activity binding offers the result to every listener, but this stub stops at
        // the first listener that takes it.
        for (ActivityResultHandler listener : new ArrayList<>(flutterEngine.activityBinding.resultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
    }

    // New intents go to every plugin listening for them.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Object listener : new ArrayList<>(flutterEngine.activityBinding.newIntentListeners)) {
            ((NewIntentHandler) listener).onNewIntent(intent);
        }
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

    /** Permission results go to the plugins that asked, as the engine's activity binding hands them on. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (PermissionsResultHandler listener : new ArrayList<>(flutterEngine.activityBinding.requestListeners)) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
