/*
 * Checks the background upload channel end to end, from the console through the upload service to
 * a local upload server. The server is built with the token right and a 64 KiB limit, and the
 * session event reports that limit as maxChunkBytes. Each test enqueues a job, polls the printed
 * lines for that job's events, and then queries the channel for results or stored jobs. The
 * payload is 200 KiB of bytes from a seeded Random, so it is identical on every run.
 */
package com.raldaro.frontend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uploadserver.UploadServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundUploadsTest {
    private final Console console = new Console();
    private UploadServer server;
    private File file;
    private byte[] bytes;

    @Before
    public void start() throws Exception {
        int port;
        // Binding to port 0 gets a free port from the OS. The socket is closed at once so the
        // upload server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new UploadServer(port, "right", 64 * 1024);
        server.start();
        MainActivity activity = console.start();
        bytes = new byte[200 * 1024];
        new Random(7).nextBytes(bytes);
        file = new File(activity.getCacheDir(), "clip.bin");
        Files.write(file.toPath(), bytes);
        // Listening before any job is enqueued means no upload event is missed.
        console.command("listen wfcc.background_uploads/events");
    }

    @After
    public void stop() {
        server.stop();
    }

    private String base() {
        return "http://127.0.0.1:" + server.port;
    }

    /**
     * Builds the job JSON by concatenation, so the file path must need no JSON escaping. extra
     * goes in before the closing brace and must start with a comma, as in ,"sessionId":"gone".
     */
    private String job(String id, String token, String extra) {
        return "{\"id\":\"" + id + "\",\"filePath\":\"" + file.getPath() + "\",\"fileName\":\"clip.bin\","
                + "\"apiBaseUrl\":\"" + base() + "\",\"accessToken\":\"" + token + "\"" + extra + "}";
    }

    private JSONObject awaitEvent(String jobId, String type) throws Exception {
        // Polls up to 300 times with 100 ms waits, about 30 seconds. It returns the first matching
        // event in print order.
        for (int i = 0; i < 300; i++) {
            for (JSONObject line : console.printed) {
                JSONObject data = line.has("event") ? line.optJSONObject("data") : null;
                if (data != null && jobId.equals(data.optString("jobId")) && type.equals(data.optString("type"))) {
                    return data;
                }
            }
            console.waitFor(100);
        }
        throw new AssertionError("no " + type + " event for " + jobId + " in " + console.printed);
    }

    /**
     * settle must have printed a reply before this scan, because the backward loop has no lower
     * bound.
     */
    private Object reply(String line) throws Exception {
        console.command(line);
        console.settle();
        for (int i = console.printed.size() - 1; ; i--) {
            if (console.printed.get(i).has("reply")) {
                return console.printed.get(i).get("result");
            }
        }
    }

    /**
     * Talks to the server directly, outside the app, using the accepted token. The tests use it to
     * set up a session before a job exists.
     */
    private static JSONObject send(String method, String url, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer right");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void enqueuedFileArrivesWholeAndItsResultComesBackOnce() throws Exception {
        assertEquals(true, reply("call wfcc.background_uploads enqueue " + job("j1", "right", "")));
        awaitEvent("j1", "started");
        assertEquals(64 * 1024, awaitEvent("j1", "session").getInt("maxChunkBytes"));
        JSONObject completed = awaitEvent("j1", "completed");
        // awaitEvent returns the first progress event, so its total must already equal the whole
        // 204800-byte file.
        assertEquals(bytes.length, awaitEvent("j1", "progress").getLong("total"));
        assertArrayEquals(bytes, server.files.get(completed.getString("fileId")));
        assertEquals(UploadServer.blake3Hex(bytes), completed.getString("blake3Hash"));

        JSONArray results = (JSONArray) reply("call wfcc.background_uploads drainResults");
        assertEquals(1, results.length());
        assertEquals(completed.getString("fileId"), results.getJSONObject(0).getString("fileId"));
        // A second drain returns nothing, which shows each result is handed out only once. The
        // finished job is also gone from the list.
        assertEquals(0, ((JSONArray) reply("call wfcc.background_uploads drainResults")).length());
        assertEquals(0, ((JSONArray) reply("call wfcc.background_uploads listJobs")).length());
    }

    @Test
    public void rejectedTokenPausesTheJobUntilResumedWithTheRightOne() throws Exception {
        reply("call wfcc.background_uploads enqueue " + job("j2", "wrong", ""));
        assertTrue(awaitEvent("j2", "failed").getString("error").contains("HTTP 401"));
        console.waitFor(300);
        JSONObject stored = ((JSONArray) reply("call wfcc.background_uploads listJobs")).getJSONObject(0);
        assertEquals(true, stored.get("paused"));
        assertEquals(true, reply("call wfcc.background_uploads updateAuth {\"apiBaseUrl\":\"" + base()
                + "\",\"accessToken\":\"right\"}"));
        assertEquals(true, reply("call wfcc.background_uploads resume {\"id\":\"j2\"}"));
        assertNotNull(awaitEvent("j2", "completed"));
        // Resuming a job that already completed answers false.
        assertEquals(false, reply("call wfcc.background_uploads resume {\"id\":\"j2\"}"));

        reply("call wfcc.background_uploads enqueue " + job("j3", "wrong", ""));
        awaitEvent("j3", "failed");
        console.waitFor(300);
        // A paused job can still be cancelled, and cancelling removes it from the stored list.
        assertEquals(true, reply("call wfcc.background_uploads cancel {\"id\":\"j3\"}"));
        assertEquals(0, ((JSONArray) reply("call wfcc.background_uploads listJobs")).length());
    }

    @Test
    public void jobWaitsForTheServerAndSendsOnlyTheRangesItLacks() throws Exception {
        // Opens a session and fills bytes 65536 to 131071 with the value 9. The server is then
        // stopped, so the job must wait for it to return.
        String session = send("POST", base() + "/files/upload-sessions",
                ("{\"original_name\":\"clip.bin\",\"total_size\":" + bytes.length + "}").getBytes(StandardCharsets.UTF_8))
                .getString("session_id");
        byte[] other = new byte[64 * 1024];
        Arrays.fill(other, (byte) 9);
        send("PUT", base() + "/files/upload-sessions/" + session + "/chunk?offset=65536", other);
        server.stop();

        // The job reuses that session. The checks below expect the second 64 KiB range to keep the
        // 9s, so the job may send only bytes 0 to 65535 and 131072 to 204799.
        reply("call wfcc.background_uploads enqueue " + job("j4", "right",
                ",\"sessionId\":\"" + session + "\",\"maxChunkBytes\":65536"));
        awaitEvent("j4", "started");
        // The server stays down for about 1.5 seconds after the job starts, so the job has to keep
        // retrying until it comes back.
        console.waitFor(1500);
        server.start();
        byte[] stored = server.files.get(awaitEvent("j4", "completed").getString("fileId"));
        assertArrayEquals(Arrays.copyOfRange(bytes, 0, 65536), Arrays.copyOfRange(stored, 0, 65536));
        assertArrayEquals(other, Arrays.copyOfRange(stored, 65536, 131072));
        assertArrayEquals(Arrays.copyOfRange(bytes, 131072, bytes.length),
                Arrays.copyOfRange(stored, 131072, bytes.length));
    }

    @Test
    public void lostSessionIsReplacedByANewOne() throws Exception {
        // The server never issued the session gone. The job must therefore open a new session and
        // report an id different from gone.
        reply("call wfcc.background_uploads enqueue " + job("j5", "right", ",\"sessionId\":\"gone\",\"maxChunkBytes\":65536"));
        JSONObject session = awaitEvent("j5", "session");
        assertTrue(!"gone".equals(session.getString("sessionId")));
        assertArrayEquals(bytes, server.files.get(awaitEvent("j5", "completed").getString("fileId")));
    }
}
