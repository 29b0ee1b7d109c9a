// Stand-in for the app's upload server: the upload-session routes that UploadApiClient calls, served on 127.0.0.1.
package uploadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.crypto.digests.Blake3Digest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chunks are stored at their offsets; a session completes only when every byte has arrived, and the
 * stored file's size and BLAKE3 hash come back. Every request needs the Bearer token the server was
 * started with. Sessions and files outlive a stop, so a restarted server resumes where it was.
 */
public final class UploadServer {
    private static final Pattern SESSION = Pattern.compile("/files/upload-sessions/([^/]+)(/chunk|/complete)?");
    private static final Pattern MESSAGES = Pattern.compile("/messaging/channels/([^/]+)/messages");
    private static final Pattern TASK_FILES = Pattern.compile("/tasks/([^/]+)/files");

    public final int port;
    public final String token;
    public final int maxChunkBytes;
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private HttpServer server;

    /**
     * One upload: the bytes received so far and the merged ranges they cover.
     */
    public static final class Session {
        public final String originalName;
        public final String mimeType;
        public final byte[] data;
        public final TreeMap<Long, Long> ranges = new TreeMap<>();
        public String status = "pending";

        Session(String originalName, String mimeType, int totalSize) {
            this.originalName = originalName;
            this.mimeType = mimeType;
            this.data = new byte[totalSize];
        }

        synchronized long receivedBytes() {
            long sum = 0;
            for (Map.Entry<Long, Long> range : ranges.entrySet()) {
                sum += range.getValue() - range.getKey();
            }
            return sum;
        }

        synchronized void store(long offset, byte[] chunk) {
            System.arraycopy(chunk, 0, data, (int) offset, chunk.length);
            long start = offset;
            long end = offset + chunk.length;
            Map.Entry<Long, Long> before = ranges.floorEntry(start);
            if (before != null && before.getValue() >= start) {
                start = before.getKey();
                end = Math.max(end, before.getValue());
            }
            for (Map.Entry<Long, Long> next = ranges.ceilingEntry(start); next != null && next.getKey() <= end;
                    next = ranges.ceilingEntry(start)) {
                end = Math.max(end, next.getValue());
                ranges.remove(next.getKey());
            }
            ranges.put(start, end);
        }
    }

    public UploadServer(int port, String token, int maxChunkBytes) {
        this.port = port;
        this.token = token;
        this.maxChunkBytes = maxChunkBytes;
    }

    /**
     * Usage: port token [maxChunkBytes]
     */
    public static void main(String[] args) throws IOException {
        UploadServer server = new UploadServer(Integer.parseInt(args[0]), args[1],
                args.length > 2 ? Integer.parseInt(args[2]) : 256 * 1024);
        server.start();
        System.out.println("upload server on http://127.0.0.1:" + server.port);
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, detail("invalid access token"));
                return;
            }
            route(exchange, exchange.getRequestMethod(), exchange.getRequestURI().getPath(), readBody(exchange));
        } catch (JSONException | RuntimeException e) {
            reply(exchange, 400, detail(String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String method, String path, byte[] body)
            throws IOException, JSONException {
        Matcher session = SESSION.matcher(path);
        Matcher messages = MESSAGES.matcher(path);
        Matcher taskFiles = TASK_FILES.matcher(path);
        if (method.equals("POST") && path.equals("/files/upload-sessions")) {
            JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
            String id = "s" + ids.incrementAndGet();
            sessions.put(id, new Session(request.getString("original_name"), request.optString("mime_type"),
                    (int) request.getLong("total_size")));
            reply(exchange, 201, new JSONObject().put("session_id", id).put("max_chunk_bytes", maxChunkBytes));
        } else if (session.matches()) {
            Session upload = sessions.get(session.group(1));
            String action = session.group(2);
            if (upload == null) {
                reply(exchange, 404, detail("upload session not found"));
            } else if (method.equals("GET") && action == null) {
                reply(exchange, 200, describe(upload));
            } else if (method.equals("PUT") && "/chunk".equals(action)) {
                putChunk(exchange, upload, body);
            } else if (method.equals("POST") && "/complete".equals(action)) {
                complete(exchange, upload);
            } else {
                reply(exchange, 405, detail("method not allowed"));
            }
        } else if (method.equals("POST") && messages.matches()) {
            JSONObject message = new JSONObject(new String(body, StandardCharsets.UTF_8));
            requireFile(message.getString("file_id"));
            // This stub stores neither messages nor task attachments. It only checks that the file
            // id exists, then echoes the request back with the new ids added.
            reply(exchange, 201, message.put("id", "m" + ids.incrementAndGet()).put("channel_id", messages.group(1)));
        } else if (method.equals("POST") && taskFiles.matches()) {
            String fileId = new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("file_id");
            requireFile(fileId);
            reply(exchange, 201, new JSONObject().put("task_id", taskFiles.group(1)).put("file_id", fileId));
        } else {
            reply(exchange, 404, detail("not found"));
        }
    }

    private static JSONObject describe(Session upload) throws JSONException {
        synchronized (upload) {
            JSONArray ranges = new JSONArray();
            for (Map.Entry<Long, Long> range : upload.ranges.entrySet()) {
                ranges.put(new JSONArray().put(range.getKey()).put(range.getValue()));
            }
            long received = upload.receivedBytes();
            // This stub fixes max_parallel_chunks at 4 and reports stored_bytes as the same number
            // as received_bytes.
            return new JSONObject().put("status", upload.status).put("total_size", upload.data.length)
                    .put("received_bytes", received).put("stored_bytes", received).put("max_parallel_chunks", 4)
                    .put("received_ranges", ranges);
        }
    }

    private void putChunk(HttpExchange exchange, Session upload, byte[] body) throws IOException, JSONException {
        String query = exchange.getRequestURI().getQuery();
        // Only a query that is exactly offset=<number> is read. With no query or a different
        // query, offset stays -1 and the chunk gets 400. A query such as offset=12&x=1 fails to
        // parse, and that also ends in 400 through handle.
        long offset = query != null && query.startsWith("offset=") ? Long.parseLong(query.substring(7)) : -1;
        if (!"pending".equals(upload.status)) {
            reply(exchange, 409, detail("upload session is not accepting chunks"));
        } else if (body.length > maxChunkBytes) {
            reply(exchange, 413, detail("chunk larger than max_chunk_bytes"));
        } else if (offset < 0 || offset + body.length > upload.data.length) {
            reply(exchange, 400, detail("chunk outside the file"));
        } else {
            upload.store(offset, body);
            reply(exchange, 200, new JSONObject().put("received_bytes", upload.receivedBytes()));
        }
    }

    private void complete(HttpExchange exchange, Session upload) throws IOException, JSONException {
        synchronized (upload) {
            if (!"pending".equals(upload.status)) {
                reply(exchange, 409, detail("upload session already finalized"));
                return;
            }
            if (upload.receivedBytes() != upload.data.length) {
                reply(exchange, 409, detail("upload is missing bytes"));
                return;
            }
            upload.status = "completed";
        }
        String fileId = "f" + ids.incrementAndGet();
        files.put(fileId, upload.data);
        // deduplicated is always false here because each completed session gets a fresh file id,
        // even when the same bytes were uploaded before.
        reply(exchange, 200, new JSONObject().put("id", fileId).put("original_name", upload.originalName)
                .put("mime_type", upload.mimeType).put("size_bytes", upload.data.length)
                .put("blake3_hash", blake3Hex(upload.data)).put("deduplicated", false));
    }

    private void requireFile(String fileId) {
        if (!files.containsKey(fileId)) {
            throw new IllegalArgumentException("unknown file_id " + fileId);
        }
    }

    private static JSONObject detail(String message) {
        try {
            return new JSONObject().put("detail", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String blake3Hex(byte[] data) {
        Blake3Digest digest = new Blake3Digest(256);
        digest.update(data, 0, data.length);
        byte[] hash = new byte[32];
        digest.doFinal(hash, 0);
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
