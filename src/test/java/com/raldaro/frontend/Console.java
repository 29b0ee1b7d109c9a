package com.raldaro.frontend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CallCodec;
import unnamed.DartExecutor;
import unnamed.MessageCodecImpl;
import unnamed.MethodCall;

/**
 * The start: MainActivity under Robolectric, with this console playing the Dart side. Each input line is one
 * command; every reply, error and event is printed as one line of JSON.
 *
 * <pre>
 * call &lt;channel&gt; &lt;method&gt; [json args]    call &lt;channel&gt; [json list]    listen &lt;channel&gt; [json args]
 * cancel &lt;channel&gt;                      intent &lt;action&gt; [uri] [json extras]
 * broadcast &lt;action&gt; [json extras]      key &lt;keycode&gt;                 wait &lt;ms&gt;
 * </pre>
 * Extras are strings, numbers and booleans; "type" sets the MIME type, and android.intent.extra.STREAM takes a URI
 * or a list of URIs.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    public final List<JSONObject> printed = new ArrayList<>();
    public ActivityController<MainActivity> controller;
    private DartExecutor dart;
    private boolean echo;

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
        dart.dartReceiver = (channel, message, reply) -> {
            List<?> envelope = CallCodec.INSTANCE.decodeEnvelope(message);
            print(json("event", channel, envelope.size() == 1 ? "data" : "error",
                    envelope.size() == 1 ? envelope.get(0) : envelope));
        };
        settle();
        return controller.get();
    }

    public void command(String line) throws Exception {
        String[] parts = line.split("\\s+", 4);
        switch (parts[0]) {
            case "call":
                if (parts.length == 2 || parts[2].startsWith("[") || parts[2].startsWith("{")) {
                    String[] message = line.split("\\s+", 3);
                    send(parts[1], message.length > 2 ? parse(message[2]) : null);
                } else {
                    call(parts[1], parts[2], parts.length > 3 ? parse(parts[3]) : null);
                }
                break;
            case "listen":
            case "cancel":
                String rest = line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : null;
                call(parts[1], parts[0], rest == null ? null : parse(rest));
                break;
            case "intent": {
                String[] intentParts = line.split("\\s+", 4);
                Intent intent = new Intent(intentParts[1]);
                String extras = null;
                if (intentParts.length > 2 && intentParts[2].startsWith("{")) {
                    extras = line.substring(line.indexOf('{'));
                } else if (intentParts.length > 2) {
                    intent.setData(Uri.parse(intentParts[2]));
                    extras = intentParts.length > 3 ? intentParts[3] : null;
                }
                putExtras(intent, extras);
                controller.newIntent(intent);
                break;
            }
            case "broadcast": {
                String[] broadcastParts = line.split("\\s+", 3);
                Intent intent = new Intent(broadcastParts[1]);
                putExtras(intent, broadcastParts.length > 2 ? broadcastParts[2] : null);
                RuntimeEnvironment.getApplication().sendBroadcast(intent);
                break;
            }
            case "key": {
                int code = Integer.parseInt(parts[1]);
                boolean down = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                boolean up = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                print(json("key", code, "handled", down && up));
                break;
            }
            case "wait": {
                long until = System.currentTimeMillis() + Long.parseLong(parts[1]);
                while (System.currentTimeMillis() < until) {
                    settle();
                    Thread.sleep(20);
                }
                break;
            }
            default:
                print(json("consoleError", "unknown command: " + parts[0], "line", line));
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

    /**
     * A message on a message channel (Pigeon's, for one): the JSON value itself, answered with a JSON value.
     */
    public void send(String channel, Object message) {
        dart.dispatchMessageFromDart(channel, MessageCodecImpl.INSTANCE.encode(message),
                reply -> print(json("reply", channel, "result", MessageCodecImpl.INSTANCE.decode(reply))));
    }

    /**
     * Runs what the main looper has due, then does Android's part for what the app started: services are created
     * and started, activities are printed.
     */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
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

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
            print(json("startedService", intent.getComponent().getClassName(), "action", intent.getAction()));
        } catch (ClassNotFoundException e) {
            print(json("consoleError", "no service " + intent.getComponent()));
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
