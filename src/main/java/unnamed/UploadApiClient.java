/*
 * Talks to an upload HTTP API with a bearer token. createUploadSession opens a session and returns
 * its ID and maximum chunk size, uploadChunk PUTs raw bytes at an offset, and completeUpload
 * finalizes the session and returns the file metadata. JSON calls go through requestJson, which
 * sets headers, writes the body and reads the success or error stream. It turns 401 and 403 into
 * UploadAuthException and any other non-2xx status into UploadFailedException. Each connection
 * sits in the optional ConnectionTracker while its request runs and is removed in a finally block.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadApiClient {
    public final String baseUrl;
    public final String authToken;
    /**
     * May be null. When set, its activeConnections holds each connection for the duration of its
     * request.
     */
    public final ConnectionTracker connectionTracker;

    public UploadApiClient(String baseUrl, String authToken, ConnectionTracker connectionTracker) {
        this.baseUrl = baseUrl;
        this.authToken = authToken;
        this.connectionTracker = connectionTracker;
    }

    public final UploadedFile completeUpload(String sessionId, AtomicBoolean cancelRequested) throws IOException,
            JSONException, UploadFailedException, UploadCancelledException, UploadAuthException {
        // Cancellation is checked only before the request starts; setting the flag later does not
        // stop it.
        checkCancelled(cancelRequested);
        // Posts with no body, which requestJson sends as an explicit zero-length body, and allows
        // a 120 000 ms read timeout, double the 60 000 ms of postJson.
        JSONObject response = requestJson(
                "POST",
                this.baseUrl + "/files/upload-sessions/" + sessionId + "/complete",
                null,
                120_000
        );
        // Only id is required, and getString throws JSONException if it is missing. Other fields
        // fall back to defaults; for example, a response without mime_type yields
        // application/octet-stream, and one without size_bytes yields 0.
        return new UploadedFile(
                Objects.requireNonNull(response.getString("id")),
                Objects.requireNonNull(response.optString("original_name", "")),
                Objects.requireNonNull(response.optString("mime_type", "application/octet-stream")),
                response.optLong("size_bytes", 0L),
                Objects.requireNonNull(response.optString("blake3_hash", "")),
                response.optBoolean("deduplicated", false)
        );
    }

    public final KeyValuePair createUploadSession(
            String originalName,
            String mimeType,
            long totalBytes,
            AtomicBoolean cancelRequested) throws IOException, JSONException, UploadFailedException,
            UploadCancelledException, UploadAuthException {
        checkCancelled(cancelRequested);
        JSONObject request = new JSONObject()
                .put("original_name", originalName)
                .put("mime_type", mimeType)
                .put("total_size", totalBytes);

        // Goes through postJson, so this request gets the 60 000 ms read timeout.
        JSONObject response = postJson(
                "/files/upload-sessions",
                request
        );
        // Puts the session ID first and max_chunk_bytes second; getString and getInt throw
        // JSONException if either key is absent or not convertible.
        return new KeyValuePair(
                response.getString("session_id"),
                response.getInt("max_chunk_bytes")
        );
    }

    /**
     * Sends the first length bytes of chunk as the body, so length must not exceed chunk.length.
     * The offset travels as a query parameter; for example, offset 1048576 gives
     * .../chunk?offset=1048576. Cancellation is not checked here.
     */
    public final void uploadChunk(String sessionId, long offset, byte[] chunk, int length) throws IOException,
            UploadFailedException, UploadAuthException {
        URL url = new URL(this.baseUrl
                + "/files/upload-sessions/"
                + sessionId
                + "/chunk?offset="
                + offset);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Registered before any setup, so the connection is listed for the whole request,
        // including failures.
        if (connectionTracker != null) connectionTracker.activeConnections.add(connection);
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(30_000);
            // A 300 000 ms read timeout gives the server five minutes to answer a chunk.
            connection.setReadTimeout(300_000);
            connection.setRequestProperty("Authorization", "Bearer ".concat(this.authToken));
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("Accept", "application/json");
            // Fixed-length mode streams the body without buffering it and declares exactly length
            // bytes, so the stream must receive exactly that many.
            connection.setFixedLengthStreamingMode(length);

            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(chunk, 0, length);
            }

            // The output stream is already closed at this point, so the chunk is fully sent before
            // the status is awaited.
            int status = connection.getResponseCode();
            String body = readResponse(connection, status);
            // A missing body becomes empty, so the error message can still be built.
            if (body == null) {
                body = "";
            }
            if (status < 200 || status >= 300) {
                // Rejected credentials get their own exception type, so callers can tell them
                // apart from other HTTP failures.
                if (status == 401 || status == 403) {
                    throw new UploadAuthException(status, TextSnippets.shorten(body));
                }
                throw new UploadFailedException("chunk PUT failed HTTP " + status + ": " + TextSnippets.shorten(body));
            }
        } finally {
            // Runs on success and on every exception, so the tracker never keeps a finished
            // connection.
            if (connectionTracker != null) connectionTracker.activeConnections.remove(connection);
        }
    }

    /**
     * Prefixes path with baseUrl and POSTs with a 60 000 ms read timeout; for example,
     * /files/upload-sessions becomes baseUrl followed by /files/upload-sessions.
     */
    public final JSONObject postJson(String path, JSONObject body) throws IOException, JSONException,
            UploadFailedException, UploadAuthException {
        String method = "POST";
        String urlString = this.baseUrl.concat(path);
        return requestJson(method, urlString, body, 60_000);
    }

    /**
     * Returns the parsed object of a 2xx response, or an empty object when the body is empty or
     * absent; a non-JSON body throws JSONException.
     */
    public final JSONObject requestJson(
            String method,
            String urlString,
            JSONObject body,
            int readTimeoutMs) throws IOException, JSONException, UploadFailedException, UploadAuthException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connectionTracker != null) connectionTracker.activeConnections.add(connection);
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(readTimeoutMs);
            connection.setRequestProperty("Authorization", "Bearer ".concat(authToken));
            connection.setRequestProperty("Accept", "application/json");
            // Only POST and PUT enable output. With a body, the JSON content type is set; without
            // one, a fixed length of zero is declared, so the request carries Content-Length: 0.
            if (method.equals("POST") || method.equals("PUT")) {
                connection.setDoOutput(true);
                if (body != null) {
                    connection.setRequestProperty("Content-Type", "application/json");
                } else {
                    connection.setFixedLengthStreamingMode(0);
                }
            }

            if (body != null) {
                try (OutputStream outputStream = connection.getOutputStream()) {
                    outputStream.write(body.toString().getBytes(TextCharsets.DEFAULT));
                }
            } else if (method.equals("POST") || method.equals("PUT")) {
                // Opening and closing the stream with nothing written completes the declared
                // zero-length body before the status is read.
                try (OutputStream outputStream = connection.getOutputStream()) {
                    // zero-length body
                }
            }

            // getResponseCode sends the request if it has not gone yet and blocks until the status
            // line arrives.
            int status = connection.getResponseCode();
            String response = readResponse(connection, status);
            if (response == null) {
                response = "";
            }

            if (status < 200 || status >= 300) {
                if (status == 401 || status == 403) {
                    throw new UploadAuthException(status, TextSnippets.shorten(response));
                }
                // The message holds the method, the URL passed through TextSnippets.withoutPrefix
                // with baseUrl, the status and a shortened body.
                throw new UploadFailedException(method + " " + TextSnippets.withoutPrefix(urlString, baseUrl)
                        + " failed HTTP " + status + ": " + TextSnippets.shorten(response));
            }

            return response.length() == 0 ? new JSONObject() : new JSONObject(response);
        } finally {
            if (connectionTracker != null) connectionTracker.activeConnections.remove(connection);
        }
    }

    // Reads the success or error body; null when the connection has none.
    private static String readResponse(HttpURLConnection connection, int status) throws IOException {
        InputStream inputStream;
        // Error statuses must use getErrorStream, because getInputStream throws an IOException for
        // statuses of 400 and above.
        if (200 <= status && status < 300) {
            inputStream = connection.getInputStream();
        } else {
            inputStream = connection.getErrorStream();
        }
        if (inputStream == null) {
            return null;
        }
        // Reads the whole body as text in TextCharsets.DEFAULT; try-with-resources closes the
        // reader and the stream beneath it.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.DEFAULT), 8192)) {
            return ReaderText.readAll(reader);
        }
    }

    /**
     * Throws as soon as the flag reads true; a false flag lets the caller continue.
     */
    public static void checkCancelled(AtomicBoolean cancelRequested) throws UploadCancelledException {
        if (cancelRequested.get()) {
            throw new UploadCancelledException();
        }
    }
}
