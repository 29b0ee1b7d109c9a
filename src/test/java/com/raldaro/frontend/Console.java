package com.raldaro.frontend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import unnamed.CallCodec;
import unnamed.DartExecutor;
import unnamed.MessageCodecImpl;
import unnamed.MethodCall;

/**
 * The start: MainActivity under Robolectric, with this console playing the Dart side. Each input line is one
 * command; every reply, error and event is printed as one line of JSON.
 *
 * <pre>
 * call &lt;channel&gt; &lt;method&gt; [json args]    call &lt;channel&gt; [json]    listen &lt;channel&gt; [json args]
 * cancel &lt;channel&gt;    intent &lt;action&gt; [uri] [json extras]    broadcast &lt;action&gt; [json extras]
 * key &lt;keycode&gt; [handled]    back start|progress &lt;0..1&gt;|commit|cancel    wait &lt;ms&gt;
 * </pre>
 * A call with no method, whose arguments open with '[' or '{', is a message on a message channel (Pigeon's): the value
 * is sent as it is and the reply printed as "message". The
 * Dart side reports each key event unhandled unless the key command says "handled".
 * Extras are strings, numbers and booleans; "type" sets the MIME type, and android.intent.extra.STREAM takes a URI
 * or a list of URIs.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    public final List<JSONObject> printed = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    public ActivityController<MainActivity> controller;
    private DartExecutor dart;
    private boolean echo;
    private boolean keysHandled;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Console.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        echo = true;
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                try {
                    command(line.trim());
                } catch (Exception e) {
                    print(new JSONObject().put("consoleError", String.valueOf(e)));
                }
            }
            settle();
        }
        controller.pause().stop().destroy();
    }

    public MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        dart = controller.get().getFlutterEngine().dartExecutor;
        // Event channels send envelopes; a method call from the app has no Dart handler here and gets a null reply.
        dart.dartReceiver = (channel, message, reply) -> {
            Object decoded = decode(message);
            if (channel.equals("flutter/keyevent")) {
                print(json("keyEvent", ((Map<?, ?>) decoded).get("type"), "keyCode", ((Map<?, ?>) decoded).get("keyCode")));
                reply.reply(MessageCodecImpl.INSTANCE.encode(json("handled", keysHandled)));
                return;
            }
            if (decoded instanceof Map) {
                print(json("dartCall", channel, "method", ((Map<?, ?>) decoded).get("method"), "args",
                        ((Map<?, ?>) decoded).get("args")));
                if (reply != null) {
                    reply.reply(null);
                }
                return;
            }
            List<?> envelope = (List<?>) decoded;
            print(json("event", channel, envelope.size() == 1 ? "data" : "error",
                    envelope.size() == 1 ? envelope.get(0) : envelope));
        };
        settle();
        return controller.get();
    }

    public void command(String line) throws Exception {
        String[] parts = line.split("\\s+", 4);
        String[] head = line.split("\\s+", 3);
        // Everything after the command's second word: a call's message, a listen's arguments, a broadcast's extras.
        String rest = head.length > 2 ? head[2] : null;
        switch (parts[0]) {
            case "call":
                if (rest == null || rest.startsWith("[") || rest.startsWith("{")) {
                    send(parts[1], rest == null ? null : parse(rest));
                } else {
                    call(parts[1], parts[2], parts.length > 3 ? parse(parts[3]) : null);
                }
                break;
            case "listen":
            case "cancel":
                call(parts[1], parts[0], rest == null ? null : parse(rest));
                break;
            case "intent": {
                Intent intent = new Intent(parts[1]);
                String extras = null;
                if (rest != null && rest.startsWith("{")) {
                    extras = rest;
                } else if (rest != null) {
                    intent.setData(Uri.parse(parts[2]));
                    extras = parts.length > 3 ? parts[3] : null;
                }
                putExtras(intent, extras);
                controller.newIntent(intent);
                break;
            }
            case "broadcast": {
                Intent intent = new Intent(parts[1]);
                putExtras(intent, rest);
                RuntimeEnvironment.getApplication().sendBroadcast(intent);
                break;
            }
            case "key": {
                int code = Integer.parseInt(parts[1]);
                keysHandled = parts.length > 2 && parts[2].equals("handled");
                boolean down = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                boolean up = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                print(json("key", code, "handled", down && up));
                break;
            }
            case "back": {
                OnBackAnimationCallback back = controller.get().backCallback;
                switch (parts[1]) {
                    case "start":
                        back.onBackStarted(new BackEvent(0f, 0f, 0f, BackEvent.EDGE_LEFT));
                        break;
                    case "progress":
                        back.onBackProgressed(new BackEvent(0f, 0f, Float.parseFloat(parts[2]), BackEvent.EDGE_LEFT));
                        break;
                    case "commit":
                        back.onBackInvoked();
                        break;
                    default:
                        back.onBackCancelled();
                }
                break;
            }
            case "wait":
                waitFor(Long.parseLong(parts[1]));
                break;
            default:
                print(json("consoleError", "unknown command: " + parts[0], "line", line));
        }
    }

    /**
     * Lets the app run for about ms milliseconds, the main looper's clock keeping up with the real one.
     */
    public void waitFor(long ms) throws InterruptedException {
        long until = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            settle();
        }
    }

    public void call(String channel, String method, Object arguments) {
        ByteBuffer message = CallCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        dart.dispatchMessageFromDart(channel, message, reply -> {
            if (reply == null) {
                print(json("reply", channel, "method", method, "notImplemented", true));
                return;
            }
            List<?> envelope = CallCodec.INSTANCE.decodeEnvelope(reply);
            if (envelope.size() == 1) {
                print(json("reply", channel, "method", method, "result", envelope.get(0)));
            } else {
                print(json("reply", channel, "method", method, "error", envelope));
            }
        });
    }

    public void send(String channel, Object message) {
        dart.dispatchMessageFromDart(channel, MessageCodecImpl.INSTANCE.encode(message),
                reply -> print(json("reply", channel, "message", reply == null ? null : decode(reply))));
    }

    /**
     * Runs what the main looper has due, then does Android's part for what the app started: services are created
     * and started, activities are printed.
     */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        services.values().removeIf(service -> {
            if (!shadowOf(service.get()).isStoppedBySelf()) {
                return false;
            }
            service.destroy();
            return true;
        });
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
                intent = shadowOf(app).getNextStartedService()) {
            startService(intent);
        }
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null;
                intent = shadowOf(app).getNextStartedActivity()) {
            print(json("startedActivity", intent.toUri(0)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A running service gets the new start command; another is created first.
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        try {
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, 1);
            print(json("startedService", name, "action", intent.getAction()));
        } catch (ClassNotFoundException e) {
            print(json("consoleError", "no service " + name));
        }
    }

    private static void putExtras(Intent intent, String extras) throws Exception {
        if (extras == null) {
            return;
        }
        Map<?, ?> map = (Map<?, ?>) parse(extras);
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (key.equals("type")) {
                intent.setType((String) value);
            } else if (key.equals(Intent.EXTRA_STREAM) && value instanceof List) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object uri : (List<?>) value) {
                    uris.add(Uri.parse((String) uri));
                }
                intent.putParcelableArrayListExtra(key, uris);
            } else if (key.equals(Intent.EXTRA_STREAM)) {
                intent.putExtra(key, Uri.parse((String) value));
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
    }

    private static Object decode(ByteBuffer message) {
        return MessageCodecImpl.INSTANCE.decode(message);
    }

    private static Object parse(String json) throws Exception {
        return CallCodec.toValue(new JSONTokener(json).nextValue());
    }

    private static JSONObject json(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                json.put((String) keyValues[i], JSONObject.wrap(keyValues[i + 1]));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private synchronized void print(JSONObject line) {
        printed.add(line);
        if (echo) {
            System.out.println(line);
            System.out.flush();
        }
    }

    public synchronized JSONObject last() {
        return printed.isEmpty() ? null : printed.get(printed.size() - 1);
    }
}
