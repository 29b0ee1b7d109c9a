/*
 * Runs chunked file uploads inside an Android foreground service so they keep going while the app
 * is in the background. onStartCommand shows the ongoing notification and launches one drain job.
 * processJob takes a stored job as JSON, reads the API base and token from preferences, and calls
 * uploadOrReuseFile to resume or create an upload session and send the missing byte ranges in
 * parallel. It then optionally posts a chat message or a task attachment. Each outcome is reported
 * as a JSON event and saved through UploadJobStore. The static running flag, the per-job cancel
 * flag and networkLock are shared by the retry loop, its waits, and stopUploads/onDestroy, which
 * clear the flag and wake the waiting threads.
 */
package com.raldaro.frontend;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import com.asi.wfcc.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UploadAuthException;
import unnamed.ByteRange;
import unnamed.ChunkWorker;
import unnamed.CollectionErrors;
import unnamed.CollectionUtils;
import unnamed.ConnectivityCallback;
import unnamed.CoroutineWorker;
import unnamed.EmptyList;
import unnamed.EventEmitter;
import unnamed.Job;
import unnamed.JobLauncher;
import unnamed.KeyValuePair;
import unnamed.Lists;
import unnamed.ConnectionTracker;
import unnamed.NotificationBuilder;
import unnamed.ProgressTracker;
import unnamed.RangeComparator;
import unnamed.ScopeFactory;
import unnamed.StringUtils;
import unnamed.UploadApiClient;
import unnamed.UploadCancelledException;
import unnamed.UploadFailedException;
import unnamed.UploadJobStore;
import unnamed.UploadedFile;
import unnamed.UploadScope;

/**
 * Foreground service that keeps chunked uploads moving while the app is backgrounded / screen off.
 */
public final class BackgroundUploadService extends Service {

  /**
   * START and ENQUEUE take the same path in onStartCommand. STOP tears the service down, and any
   * other non-null action is ignored.
   */
  public static final String ACTION_START = "com.raldaro.frontend.upload.START";
  public static final String ACTION_STOP = "com.raldaro.frontend.upload.STOP";
  public static final String ACTION_ENQUEUE = "com.raldaro.frontend.upload.ENQUEUE";
  public static final String EVENT_ACTION = "com.raldaro.frontend.upload.EVENT";
  public static final String EXTRA_EVENT = "event_json";

  /**
   * The same id is used by startForeground and by every notify call, so each update replaces the
   * one ongoing notification instead of adding another.
   */
  private static final int NOTIFICATION_ID = 61002;
  private static final String CHANNEL_ID = "wfcc_uploads";

  /**
   * These preferences are read again on every pass of the retry loop in processJob. Both values
   * are trimmed, and an empty value pauses the job.
   */
  private static final String PREFS = "wfcc_agent_service";
  private static final String KEY_API_BASE = "api_base";
  private static final String KEY_TOKEN = "access_token";

  public static final EventEmitter Companion = new EventEmitter();
  /**
   * Static and read from several threads. Clearing it ends the retry loop, awaitNetwork and
   * sleepCancellable at their next check.
   */
  public static final AtomicBoolean running = new AtomicBoolean(false);
  public static final Object drainLock = new Object();

  /**
   * Backed by the IO dispatcher's executor. The drain job is launched into this scope.
   */
  private final UploadScope scope = ScopeFactory.create(ExecutorsKt.asExecutor(Dispatchers.getIO()));
  public volatile Network defaultNetwork;
  /**
   * Every UploadApiClient is given this tracker, so stopUploads and onDestroy can close in-flight
   * connections through closeAll.
   */
  public final ConnectionTracker liveConnections = new ConnectionTracker();
  private PowerManager.WakeLock wakeLock;
  private Job drainJob;
  private ConnectivityManager.NetworkCallback networkCallback;
  /**
   * Monitor for the timed waits in awaitNetwork and sleepCancellable. signalNetwork calls
   * notifyAll on it so waiters wake early and check their conditions again.
   */
  private final Object networkLock = new Object();

  @Override
  public void onCreate() {
    super.onCreate();
    // Registering here tracks the network before any command arrives. registerNetworkCallback
    // returns early if a callback is already set.
    registerNetworkCallback();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, which the system delivers when it restarts a sticky service, gives a null
    // action and falls through to the start path.
    String action = intent != null ? intent.getAction() : null;
    if (action != null && action.equals(ACTION_STOP)) {
      stopUploads();
      return START_NOT_STICKY;
    }
    // An unrecognised action returns before foreground is entered, so it neither starts nor
    // restarts draining.
    if (action != null && !action.equals(ACTION_START) && !action.equals(ACTION_ENQUEUE)) {
      return START_NOT_STICKY;
    }
    ensureNotificationChannel();
    // Foreground comes before draining so the process is kept alive while it works in the
    // background.
    startAsForeground(buildNotification(getString(R.string.upload_notification_body)));
    running.set(true);
    // startDrain does nothing while the current drain job is still active, so repeated START or
    // ENQUEUE commands never launch a second drain.
    startDrain();
    // START_STICKY has the system recreate the service after it is killed. The restart arrives
    // with a null intent and resumes draining.
    return START_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    // Clearing running first makes loops stop at their next check. signalNetwork wakes threads
    // blocked in waits, and closeAll aborts requests still on the wire.
    running.set(false);
    signalNetwork();
    liveConnections.closeAll();
    unregisterNetworkCallback();
    Job job = drainJob;
    if (job != null) {
      job.cancel(null);
    }
    releaseWakeLock();
    super.onDestroy();
  }

  /**
   * Same teardown as onDestroy, plus removing the notification and stopping the service. The
   * network callback stays registered until onDestroy runs.
   */
  public final void stopUploads() {
    running.set(false);
    signalNetwork();
    liveConnections.closeAll();
    Job job = drainJob;
    if (job != null) { job.cancel(null); }
    releaseWakeLock();
    stopForeground(STOP_FOREGROUND_REMOVE);
    stopSelf();
  }

  /**
   * Keeps at most one active drain job. A finished or cancelled job is replaced by a fresh launch.
   */
  private void startDrain() {
    Job job = drainJob;
    if (job != null && job.isActive()) {
      return;
    }
    drainJob = JobLauncher.launch(scope, null, new CoroutineWorker(this, null, 0), 3);
  }

  /**
   * Drives one job to an end state: completed, cancelled, or paused with a failed event. It
   * returns early without changing the job if running is cleared. Upload errors are sorted in the
   * inner catch. Anything thrown outside it, such as a JSON or store error while pausing, leaves
   * through sneakyThrow.
   */
  public final void processJob(final JSONObject job) {
    try {
      // A job without an id returns at once and is not deleted from the store.
      final String jobId = job.optString("id", "");
      if (jobId.length() == 0) {
        return;
      }

      final String filePath = job.optString("filePath", "");
      final String fileName = job.optString("fileName", "file");
      final String mimeType = job.optString("mimeType", "application/octet-stream");
      final String title = job.optString("title", fileName);
      File file = new File(filePath);
      // A missing file is final: a failed event is emitted and the job is deleted rather than
      // paused, so it is never retried.
      if (!file.exists() || !file.isFile()) {
        emitFail(jobId, "upload file missing: " + filePath);
        UploadJobStore.delete(this, jobId);
        return;
      }

      updateNotification(getString(R.string.upload_notification_uploading, title));
      { JSONObject evt = new JSONObject()
          .put("type", "started").put("jobId", jobId)
          .put("fileName", fileName).put("total", file.length());
        EventEmitter.emit(this, evt); }

      // The flag lives in UploadJobStore.cancelFlags under the job id. computeIfAbsent keeps any
      // existing instance, so holders of that object see later cancels. It is reset to false so a
      // leftover true does not abort this run. The finally below removes it.
      AtomicBoolean cancelled =
          (AtomicBoolean) UploadJobStore.cancelFlags.computeIfAbsent(jobId, k -> new AtomicBoolean(false));
      cancelled.set(false);

      // Counts only transient failures and drives the backoff in awaitRetry. It is never reset
      // within this call.
      int networkAttempts = 0;
      try {
        while (running.get()) {
          if (cancelled.get()) { finishCancelled(jobId, job, file); return; }
          String apiBase = "";
          String token = "";
          // Credentials are re-read on every pass, so a token saved while the job was waiting is
          // used on the next attempt.
          SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
          { String s = prefs.getString(KEY_API_BASE, null);
          String v = s != null ? StringUtils.trim(s).toString() : null;
          apiBase = v != null ? v : ""; }
          { String s = prefs.getString(KEY_TOKEN, null);
          String v = s != null ? StringUtils.trim(s).toString() : null;
          token = v != null ? v : ""; }
          if (apiBase.length() == 0 || token.length() == 0) {
            pauseJob(job, jobId, "missing api auth for background upload");
            return;
          }
          UploadApiClient api = new UploadApiClient(apiBase, token, liveConnections);
          UploadedFile result;
          try {
            // If an earlier pass already finished the file upload, the saved fileId is reused. A
            // retry after a failed message or attach post then sends only that post again.
            result = uploadOrReuseFile(job, jobId, api, file, fileName, mimeType, title, cancelled);
            String kind = job.optString("kind", "");
            JSONObject message = null;
            // chat_message posts a message and task_attach attaches the file to a task. Any other
            // kind, including an empty one, only uploads the file.
            if (Intrinsics.areEqual(kind, "chat_message")) {
              String channelId = job.optString("channelId", "");
              if (channelId.length() == 0) {
                throw new UploadFailedException("missing channelId");
              }
              JSONObject msgBody = new JSONObject()
                  .put("content_type", job.optString("messageContentType", "file"))
                  .put("file_id", result.fileId);
              String text = job.optString("textContent", "");
              if (text.length() > 0) {
                msgBody.put("text_content", text);
              }
              String replyToId = job.optString("replyToId", "");
              if (replyToId.length() > 0) {
                msgBody.put("reply_to_id", replyToId);
              }
              message = api.postJson("/messaging/channels/" + channelId + "/messages", msgBody);
            } else {
              if (Intrinsics.areEqual(kind, "task_attach")) {
                String taskId = job.optString("taskId", "");
                if (taskId.length() == 0) {
                  throw new UploadFailedException("missing taskId");
                }
                api.postJson("/tasks/" + taskId + "/files", new JSONObject().put("file_id", result.fileId));
              }
            }
            // The completed event is emitted and stored as the job's result before the job is
            // deleted, so a listener that misses the broadcast can still read it from the store.
            JSONObject evt = new JSONObject()
                .put("type", "completed").put("jobId", jobId)
                .put("kind", kind)
                .put("fileId", result.fileId)
                .put("originalName", result.originalName)
                .put("mimeType", result.mimeType)
                .put("sizeBytes", result.sizeBytes)
                .put("blake3Hash", result.blake3Hash)
                .put("deduplicated", result.deduplicated);
            if (message != null) {
              evt.put("message", message);
            }
            if (Intrinsics.areEqual(kind, "task_attach")) {
              evt.put("taskId", job.optString("taskId", ""));
            }
            if (Intrinsics.areEqual(kind, "chat_message")) {
              evt.put("channelId", job.optString("channelId", ""));
            }
            EventEmitter.emit(this, evt);
            UploadJobStore.storeResult(this, evt);
            UploadJobStore.delete(this, jobId);
            maybeDeleteTemp(job, file);
            UploadJobStore.cancelFlags.remove(jobId);
            return;
          } catch (UploadCancelledException cancelledError) {
            finishCancelled(jobId, job, file);
            return;
          } catch (UploadAuthException authError) {
            String msg = authError.getMessage();
            pauseJob(job, jobId, msg != null ? msg : "upload auth rejected");
            return;
          } catch (Exception e) {
            // When the service is stopping, the error is dropped and the job stays in the store
            // unpaused, so a later start runs it again.
            if (!running.get()) {
              return;
            }
            if (cancelled.get()) {
              finishCancelled(jobId, job, file);
              return;
            }
            // A permanent failure pauses the job with its message. Paused jobs keep sessionId and
            // fileId, so resuming continues from there.
            if (!isTransientNetworkFailure(e)) {
              String message = e.getMessage();
              pauseJob(job, jobId, message != null ? message : e.toString());
              return;
            }
            // A transient failure records lastError and saves the job without pausing it, then the
            // loop waits and tries again.
            networkAttempts++;
            String message = e.getMessage();
            job.put("lastError", message != null ? message : e.toString());
            UploadJobStore.save(this, job);
            updateNotification(getString(R.string.upload_notification_waiting, title));
          }
          // The wake lock is dropped during the wait so the device can sleep. It is taken again
          // only if the service is still running.
          releaseWakeLock();
          try {
            awaitRetry(networkAttempts, cancelled);
          } finally {
            if (running.get()) {
              acquireWakeLock();
            }
          }
          // A wait cut short by stopUploads or onDestroy ends the job here without recording
          // anything more.
          if (!running.get()) {
            return;
          }
          updateNotification(getString(R.string.upload_notification_uploading, title));
        }
      } finally {
        UploadJobStore.cancelFlags.remove(jobId);
      }
    } catch (Throwable t) {
      // Lets checked exceptions such as JSONException or IOException leave without being declared.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the server's record of the uploaded file. It reuses a saved result, resumes a saved
   * session, or creates a new session. It then fetches the session state, works out the byte gaps,
   * sends them as chunks on a thread pool, and completes the session. The result is written back
   * into the job and saved before returning.
   */
  private UploadedFile uploadOrReuseFile(
      JSONObject job,
      String jobId,
      UploadApiClient api,
      File file,
      String fileName,
      String mimeType,
      String title,
      AtomicBoolean cancelled
  )
  {
    try {
      // A saved fileId means the upload already finished, so no network call is made. Missing
      // fields fall back to the job's file name, MIME type and current file length.
      String existingFileId = job.optString("fileId", "");
      if (existingFileId.length() > 0) {
        return new UploadedFile(
            existingFileId,
            Objects.requireNonNull(job.optString("originalName", fileName)),
            Objects.requireNonNull(job.optString("uploadedMimeType", mimeType)),
            job.optLong("sizeBytes", file.length()),
            Objects.requireNonNull(job.optString("blake3Hash", "")),
            job.optBoolean("deduplicated", false)
        );
      }

      // Resuming needs a non-blank sessionId and a positive maxChunkBytes. Otherwise a new session
      // is created, and saveSession stores it in the job at once.
      String sessionId = job.optString("sessionId", "");
      if (StringUtils.isBlank(sessionId)) {
        sessionId = null;
      }
      // Null when the key is absent or JSON null. A non-numeric value yields 0, which also counts
      // as not resuming.
      Integer maxChunkBytes =
          job.has("maxChunkBytes") && !job.isNull("maxChunkBytes")
              ? job.optInt("maxChunkBytes", 0)
              : null;
      ProgressTracker progress = new ProgressTracker(this, jobId, title);
      String apiBase = api.baseUrl;
      long length = file.length();
      // Empty files are rejected before any session is created.
      if (length <= 0L) {
        throw new UploadFailedException("upload file is empty");
      }
      boolean resuming =
          sessionId != null && !StringUtils.isBlank(sessionId) && maxChunkBytes != null && maxChunkBytes.intValue() > 0;
      int chunkBytes;
      if (resuming) {
        chunkBytes = maxChunkBytes;
      } else {
        KeyValuePair created = api.createUploadSession(fileName, mimeType, length, cancelled);
        sessionId = (String) created.first;
        chunkBytes = ((Number) created.second).intValue();
        saveSession(job, this, jobId, sessionId, chunkBytes);
      }
      UploadApiClient.checkCancelled(cancelled);
      JSONObject session;
      try {
        session = api.requestJson("GET", apiBase + "/files/upload-sessions/" + sessionId, null, 60000);
      } catch (UploadFailedException e) {
        // For a session created in this call, any lookup error is passed on unchanged.
        if (!resuming) {
          throw e;
        }
        // A stored session that is gone or closed is replaced by a fresh one.
        String message = e.getMessage();
        // A resumed session is replaced only when the lower-cased message contains one of these
        // four phrases. Any other error, such as an HTTP 500, is rethrown and handled by the
        // caller's retry logic.
        String lower = (message == null ? "" : message).toLowerCase(Locale.ROOT);
        if (!StringUtils.contains(lower, "http 404", false)
            && !StringUtils.contains(lower, "upload session not found", false)
            && !StringUtils.contains(lower, "upload session is not accepting", false)
            && !StringUtils.contains(lower, "upload session already finalized", false)) {
          throw e;
        }
        KeyValuePair created = api.createUploadSession(fileName, mimeType, length, cancelled);
        sessionId = (String) created.first;
        chunkBytes = ((Number) created.second).intValue();
        saveSession(job, this, jobId, sessionId, chunkBytes);
        session = api.requestJson("GET", apiBase + "/files/upload-sessions/" + sessionId, null, 60000);
      }
      // Missing fields default to 0 received bytes and a total equal to the file length, so an
      // absent total_size never causes a size mismatch.
      long receivedBytes = session.optLong("received_bytes", 0L);
      long totalSize = session.optLong("total_size", length);
      String status = session.optString("status", "");
      // A usable session must be pending and match the file length. A fresh session that fails
      // this is an error. A resumed one is replaced once, for example a stored session for 10 MB
      // while the file is now 12 MB, and the replacement must pass both checks or the call throws.
      if (!Intrinsics.areEqual(status, "pending") || totalSize != length) {
        if (!resuming) {
          if (!Intrinsics.areEqual(status, "pending")) {
            throw new UploadFailedException("upload session is not resumable (status: " + status + ")");
          }
          throw new UploadFailedException(
              "file size does not match upload session (" + totalSize + " vs " + length + ")");
        }
        KeyValuePair created = api.createUploadSession(fileName, mimeType, length, cancelled);
        sessionId = (String) created.first;
        chunkBytes = ((Number) created.second).intValue();
        saveSession(job, this, jobId, sessionId, chunkBytes);
        session = api.requestJson("GET", apiBase + "/files/upload-sessions/" + sessionId, null, 60000);
        receivedBytes = session.optLong("received_bytes", 0L);
        long newTotalSize = session.optLong("total_size", length);
        String newStatus = session.optString("status", "");
        if (!Intrinsics.areEqual(newStatus, "pending")) {
          throw new UploadFailedException("upload session is not resumable (status: " + newStatus + ")");
        }
        if (newTotalSize != length) {
          throw new UploadFailedException(
              "file size does not match upload session (" + newTotalSize + " vs " + length + ")");
        }
      }
      // received_bytes must lie within 0 to length inclusive.
      if (receivedBytes < 0L || receivedBytes > length) {
        throw new UploadFailedException("invalid received_bytes: " + receivedBytes);
      }
      long storedBytes;
      // stored_bytes seeds both the first progress report and the shared sent-byte counter. It
      // falls back to received_bytes when the server omits it.
      if (session.has("stored_bytes")) {
        storedBytes = session.optLong("stored_bytes", receivedBytes);
      } else {
        storedBytes = receivedBytes;
      }
      // The server's parallelism is clamped to 1–8 with a default of 6: 12 becomes 8 and 0 becomes
      // 1.
      int maxParallel = RangesKt.coerceIn(session.optInt("max_parallel_chunks", 6), 1, 8);
      progress.onProgress(storedBytes > length ? length : storedBytes, length);
      JSONArray rangesJson = session.optJSONArray("received_ranges");
      List merged = EmptyList.INSTANCE;
      List received;
      // Ranges arrive as [start, end) pairs. Entries that are not arrays, or where end is not
      // above start, are skipped. If every entry is skipped but received_bytes is positive, the
      // first received_bytes bytes are treated as received.
      if (rangesJson != null && rangesJson.length() != 0) {
        ArrayList<ByteRange> parsed = new ArrayList<>(rangesJson.length());
        received = parsed;
        int rangeCount = rangesJson.length();
        for (int idx = 0; idx < rangeCount; idx++) {
          JSONArray pair = rangesJson.optJSONArray(idx);
          if (pair != null) {
            long start = pair.optLong(0);
            long end = pair.optLong(1);
            if (end > start) {
              parsed.add(new ByteRange(start, end));
            }
          }
        }
        if (parsed.isEmpty() && receivedBytes > 0L) {
          received = Lists.listOf(new ByteRange(0L, receivedBytes));
        }
      } else if (receivedBytes > 0L) {
        received = Lists.listOf(new ByteRange(0L, receivedBytes));
      } else {
        received = merged;
      }
      // Merge overlapping received ranges, then collect the gaps that still need uploading.
      ArrayList<ByteRange> missing = new ArrayList<>();
      if (!received.isEmpty()) {
        // The merge loop below only works if the ranges are ordered by start.
        List sorted = CollectionUtils.sortedWith(received, new RangeComparator(5));
        ArrayList<ByteRange> mergedRanges = new ArrayList<>();
        merged = mergedRanges;
        ByteRange current = (ByteRange) CollectionUtils.first(sorted);
        int count = sorted.size();
        for (int idx = 1; idx < count; idx++) {
          ByteRange next = (ByteRange) sorted.get(idx);
          long nextStart = next.start;
          long currentEnd = current.end;
          // Overlapping or touching ranges are combined: [0,4) and [4,9) become [0,9), while [0,4)
          // and [5,9) stay separate.
          if (nextStart <= currentEnd) {
            current = new ByteRange(current.start, Math.max(currentEnd, next.end));
          } else {
            mergedRanges.add(current);
            current = next;
          }
        }
        mergedRanges.add(current);
      }
      // Walks the merged ranges to find the gaps. With length 10 and merged [2,4),[6,8), missing
      // becomes [0,2),[4,6),[8,10). With nothing received, missing is the single gap [0,length).
      long covered = 0L;
      for (ByteRange range : (List<ByteRange>) merged) {
        long start = range.start;
        if (start > covered) {
          missing.add(new ByteRange(covered, start));
        }
        long end = range.end;
        if (end > covered) {
          covered = end;
        }
      }
      if (covered < length) {
        missing.add(new ByteRange(covered, length));
      }
      UploadedFile result;
      // When the server already holds every byte, the session is completed without sending
      // anything.
      if (missing.isEmpty()) {
        result = api.completeUpload(sessionId, cancelled);
      } else {
        // Each gap is cut into pieces no longer than chunkSize. With chunkSize 4, gap [0,10)
        // becomes [0,4),[4,8),[8,10). A chunk size below 1 is raised to 1 so the loop always
        // advances.
        long chunkSize = chunkBytes < 1 ? 1 : chunkBytes;
        ArrayList<ByteRange> chunks = new ArrayList<>();
        int gapCount = missing.size();
        int gapIndex = 0;
        while (gapIndex < gapCount) {
          ByteRange gap = missing.get(gapIndex);
          gapIndex++;
          long offset = gap.start;
          while (true) {
            long end = gap.end;
            if (offset >= end) {
              break;
            }
            long chunkEnd = Math.min(offset + chunkSize, end);
            chunks.add(new ByteRange(offset, chunkEnd));
            offset = chunkEnd;
          }
        }
        if (!chunks.isEmpty()) {
          // The pool size is the smaller of the chunk count and maxParallel, and at least 1. For
          // example, 3 chunks with maxParallel 6 gives 3 threads.
          int workers = chunks.size();
          if (maxParallel <= workers) {
            workers = maxParallel;
          }
          if (workers < 1) {
            workers = 1;
          }
          ExecutorService pool = Executors.newFixedThreadPool(workers);
          AtomicLong nextChunkIndex = new AtomicLong(0L);
          AtomicLong sentBytes = new AtomicLong(storedBytes);
          AtomicReference failure = new AtomicReference<>(null);
          Iterator iterator = chunks.iterator();
          if (!iterator.hasNext()) {
            CollectionErrors.throwNoSuchElement();
            return null;
          }
          // Buffer size for each worker is the largest chunk.
          ByteRange firstChunk = (ByteRange) iterator.next();
          // Every chunk is at most chunkSize, which came from an int, so the int cast of a chunk
          // length cannot overflow.
          int bufferSize = (int) (firstChunk.end - firstChunk.start);
          while (iterator.hasNext()) {
            ByteRange chunk = (ByteRange) iterator.next();
            int chunkLength = (int) (chunk.end - chunk.start);
            if (bufferSize < chunkLength) {
              bufferSize = chunkLength;
            }
          }
          if (bufferSize < 1) {
            bufferSize = 1;
          }
          // All workers receive the same chunk list and the same shared state: the next-index
          // counter, the byte counter seeded with storedBytes, the cancel flag and the failure
          // slot.
          for (int worker = 0; worker < workers; worker++) {
            ChunkWorker task = new ChunkWorker(bufferSize, file, failure, api, cancelled, nextChunkIndex, chunks,
                sessionId, sentBytes, progress, length);
            pool.submit(task);
          }
          // shutdown accepts no new tasks but lets the submitted workers finish. The wait is
          // bounded, and on timeout the pool is interrupted. The message "upload timed out" is
          // later classed as transient because it contains "timed out".
          pool.shutdown();
          try {
            if (!pool.awaitTermination(6L, TimeUnit.HOURS)) {
              pool.shutdownNow();
              throw new UploadFailedException("upload timed out");
            }
          } catch (InterruptedException e) {
            pool.shutdownNow();
            Thread.currentThread().interrupt();
            throw new UploadCancelledException();
          }
          // Whatever exception the workers recorded is rethrown here, after all threads have
          // ended.
          Exception error = (Exception) failure.get();
          if (error != null) {
            throw error;
          }
          UploadApiClient.checkCancelled(cancelled);
        }
        result = api.completeUpload(sessionId, cancelled);
      }
      // Saving the result lets a later call return it through the fileId branch without uploading
      // again.
      job.put("fileId", result.fileId);
      job.put("originalName", result.originalName);
      job.put("uploadedMimeType", result.mimeType);
      job.put("sizeBytes", result.sizeBytes);
      job.put("blake3Hash", result.blake3Hash);
      job.put("deduplicated", result.deduplicated);
      UploadJobStore.save(this, job);
      return result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Saves the session id and chunk size into the job before any chunk is sent, so an interrupted
   * upload can resume it. It also emits a session event.
   */
  private static Unit saveSession(JSONObject job, BackgroundUploadService service, String jobId,
      String sessionId, int maxChunkBytes) throws IOException, JSONException {
    job.put("sessionId", sessionId);
    job.put("maxChunkBytes", maxChunkBytes);
    UploadJobStore.save(service, job);
    JSONObject ev = new JSONObject()
        .put("type", "session").put("jobId", jobId)
        .put("sessionId", sessionId).put("maxChunkBytes", maxChunkBytes);
    EventEmitter.emit(service, ev);
    return Unit.INSTANCE;
  }

  /**
   * Emits a progress event and shows a percentage in the notification. For example, sent 3 and
   * total 8 gives 300/8 = 37%, and a total of 0 shows 0%.
   */
  public static Unit sendProgress(BackgroundUploadService service, String jobId, String title, long sent,
      long total) {
    try {
      JSONObject ev = new JSONObject()
          .put("type", "progress").put("jobId", jobId)
          .put("sent", sent).put("total", total);
      EventEmitter.emit(service, ev);
      service.updateNotification(title + " \u2014 " + (total > 0L ? (int) (sent * 100 / total) : 0) + "%");
      return Unit.INSTANCE;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns true only when a usable network is present and still there after a 400 ms settle.
   * Otherwise it rechecks in waits of at most 500 ms on networkLock until maxMs runs out. It gives
   * up early on stop, cancellation or interrupt.
   */
  private boolean awaitNetwork(long maxMs, AtomicBoolean cancelled) {
    long deadline = SystemClock.elapsedRealtime() + maxMs;
    while (running.get() && !cancelled.get()) {
      if (hasUsableNetwork()) {
        sleepCancellable(400, cancelled);
        return running.get() && !cancelled.get() && hasUsableNetwork();
      }
      long remaining = deadline - SystemClock.elapsedRealtime();
      if (remaining <= 0) {
        return false;
      }
      synchronized (networkLock) {
        try {
          networkLock.wait(Math.min(500, remaining));
        } catch (InterruptedException e) {
          return false;
        }
      }
    }
    return false;
  }

  /**
   * With no network, the wait lasts until a network appears, up to the backoff. With a network,
   * the first two cycles wait a flat 800 ms and later cycles wait the full backoff.
   */
  private void awaitRetry(int cycle, AtomicBoolean cancelled) {
    long backoff = networkRetryDelayMs(cycle);
    if (!hasUsableNetwork()) {
      awaitNetwork(backoff, cancelled);
    } else {
      sleepCancellable(cycle <= 2 ? 800 : backoff, cancelled);
    }
  }

  /**
   * Doubles from 800 ms, with the shift capped at 5: cycle 0 or 1 gives 800, 2 gives 1600, 3 gives
   * 3200, and 6 or more gives 25600.
   */
  private long networkRetryDelayMs(int cycle) {
    final int base = 800;
    final int maxMs = 30_000;
    long delay = base * (1L << RangesKt.coerceIn(cycle - 1, 0, 5));
    return delay > maxMs ? maxMs : delay;
  }

  /**
   * Waits in slices of at most 250 ms until the deadline. A notify only causes a recheck, so the
   * wait ends early only on stop, cancellation or interrupt.
   */
  private void sleepCancellable(long ms, AtomicBoolean cancelled) {
    long deadline = SystemClock.elapsedRealtime() + ms;
    long remaining = deadline - SystemClock.elapsedRealtime();
    while (running.get() && !cancelled.get() && remaining > 0) {
      synchronized (networkLock) {
        try {
          networkLock.wait(Math.min(250, remaining));
        } catch (InterruptedException e) {
          return;
        }
      }
      remaining = deadline - SystemClock.elapsedRealtime();
    }
  }

  /**
   * Auth errors and cancellations are never transient. Any IOException in the cause chain is
   * transient. Otherwise the message decides: the listed 4xx codes and validation phrases are
   * permanent, while 408, 429, 5xx and network phrases are transient. For example, "HTTP 503"
   * retries and "HTTP 404" pauses. Unknown messages are treated as permanent.
   */
  private boolean isTransientNetworkFailure(Throwable e) {
    if (e instanceof UploadAuthException) {
      return false;
    }
    if (e instanceof UploadCancelledException) {
      return false;
    }
    for (Throwable t = e; t != null; t = t.getCause()) {
      if (t instanceof IOException) {
        return true;
      }
    }
    String msg = e.getMessage();
    if (msg == null) {
      msg = "";
    }
    String lower = msg.toLowerCase(Locale.ROOT);
    // \b stops a longer number such as "http 4001" from counting as 400.
    if (Pattern.compile("http\\s+(400|401|403|404|409|413|415|422)\\b").matcher(lower).find()
        || StringUtils.contains(lower, "upload file missing", false)
        || StringUtils.contains(lower, "not resumable", false)
        || StringUtils.contains(lower, "file size does not match", false)
        || StringUtils.contains(lower, "missing channelid", false)
        || StringUtils.contains(lower, "missing taskid", false)) {
      return false;
    }
    if (Pattern.compile("http\\s+(408|429|500|502|503|504)\\b").matcher(lower).find()
        || StringUtils.contains(lower, "timeout", false)
        || StringUtils.contains(lower, "timed out", false)
        || StringUtils.contains(lower, "unable to resolve", false)
        || StringUtils.contains(lower, "failed to connect", false)
        || StringUtils.contains(lower, "connection reset", false)
        || StringUtils.contains(lower, "connection abort", false)
        || StringUtils.contains(lower, "broken pipe", false)
        || StringUtils.contains(lower, "network is unreachable", false)) {
      return true;
    }
    return false;
  }

  /**
   * If registration throws, the field is cleared, so a later call can try to register again.
   */
  private void registerNetworkCallback() {
    if (networkCallback != null) {
      return;
    }
    ConnectivityManager cm = getSystemService(ConnectivityManager.class);
    if (cm == null) {
      return;
    }
    networkCallback =
        new ConnectivityCallback(0, this);
    try {
      cm.registerDefaultNetworkCallback(networkCallback);
    } catch (RuntimeException e) {
      networkCallback = null;
    }
  }

  private void unregisterNetworkCallback() {
    ConnectivityManager.NetworkCallback callback = networkCallback;
    if (callback == null) {
      return;
    }
    // The field is cleared before unregistering, so a second call returns immediately even if
    // unregistering fails.
    networkCallback = null;
    ConnectivityManager cm = getSystemService(ConnectivityManager.class);
    if (cm == null) {
      return;
    }
    try {
      cm.unregisterNetworkCallback(callback);
    } catch (RuntimeException ignored) {
    }
  }

  private boolean hasUsableNetwork() {
    ConnectivityManager cm = getSystemService(ConnectivityManager.class);
    if (cm == null) {
      // A missing ConnectivityManager counts as a usable network, so waits never block on the
      // network check alone.
      return true;
    }
    Network net = cm.getActiveNetwork();
    if (net != null) {
      NetworkCapabilities caps = cm.getNetworkCapabilities(net);
      // Only the INTERNET capability is required here, not validation, so a captive network also
      // counts as usable.
      return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
    return false;
  }

  /**
   * Wakes every thread waiting on networkLock so it rechecks running, its cancel flag and the
   * network.
   */
  public final void signalNetwork() {
    synchronized (networkLock) {
      networkLock.notifyAll();
    }
  }

  /**
   * A new lock is created only when none is held. It is not reference-counted, so one release
   * frees it, and it times out by itself after one hour.
   */
  public final void acquireWakeLock() {
    PowerManager.WakeLock wl = wakeLock;
    if (wl == null || !wl.isHeld()) {
      PowerManager pm = getSystemService(PowerManager.class);
      if (pm == null) {
        return;
      }
      wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wfcc:uploads");
      wl.setReferenceCounted(false);
      wl.acquire(60L * 60L * 1_000L);
      wakeLock = wl;
    }
  }

  /**
   * Errors from release are swallowed, and the field is always cleared so the next acquire creates
   * a fresh lock.
   */
  public final void releaseWakeLock() {
    try {
      PowerManager.WakeLock wl = wakeLock;
      if (wl != null && wl.isHeld()) {
        wl.release();
      }
    } catch (Exception ignored) {
    }
    wakeLock = null;
  }

  /**
   * The file is deleted only when the job sets deleteFileWhenDone.
   */
  private void maybeDeleteTemp(JSONObject job, File file) {
    if (job.optBoolean("deleteFileWhenDone", false)) {
      try {
        if (file.exists()) {
          file.delete();
        }
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * The cancelled event is stored as the job's result, like a completion, and the job is removed
   * from the store.
   */
  private void finishCancelled(String jobId, JSONObject job, File file)
      throws IOException, JSONException {
    JSONObject evt = new JSONObject().put("type", "cancelled").put("jobId", jobId);
    EventEmitter.emit(this, evt);
    UploadJobStore.storeResult(this, evt);
    UploadJobStore.delete(this, jobId);
    maybeDeleteTemp(job, file);
  }

  /**
   * Unlike a cancel, the job stays in the store with paused set and the error kept, along with any
   * saved sessionId or fileId.
   */
  private void pauseJob(JSONObject job, String jobId, String error)
      throws IOException, JSONException {
    emitFail(jobId, error);
    job.put("paused", true);
    job.put("lastError", error);
    UploadJobStore.save(this, job);
  }

  private void emitFail(String jobId, String error) throws JSONException {
    JSONObject evt = new JSONObject()
        .put("type", "failed").put("jobId", jobId)
        .put("error", error);
    EventEmitter.emit(this, evt);
  }

  /**
   * Channels exist from API 26. Calling this again with the same id updates the existing channel
   * rather than adding a second one.
   */
  private void ensureNotificationChannel() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      NotificationManager nm = getSystemService(NotificationManager.class);
      if (nm == null) {
        return;
      }
      String name = getString(R.string.upload_notification_channel);
      NotificationChannel ch = new NotificationChannel(CHANNEL_ID, name,
          NotificationManager.IMPORTANCE_LOW);
      ch.setDescription(getString(R.string.upload_notification_channel_desc));
      nm.createNotificationChannel(ch);
    }
  }

  private void startAsForeground(Notification notification) {
    // From API 29 the service declares the data sync foreground type when it starts.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      startForeground(NOTIFICATION_ID, notification,
          ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    } else {
      startForeground(NOTIFICATION_ID, notification);
    }
  }

  private void updateNotification(String text) {
    NotificationManager nm = getSystemService(NotificationManager.class);
    if (nm == null) {
      return;
    }
    nm.notify(NOTIFICATION_ID, buildNotification(text));
  }

  private Notification buildNotification(String text) {
    Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
    // FLAG_IMMUTABLE keeps the intent unchangeable by its receiver, and FLAG_UPDATE_CURRENT reuses
    // one PendingIntent across notification updates.
    PendingIntent open = PendingIntent.getActivity(
        this, 0, launch,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationBuilder b = new NotificationBuilder(this, CHANNEL_ID);
    b.contentTitle = NotificationBuilder.sanitize(getString(R.string.upload_notification_title));
    b.contentText = NotificationBuilder.sanitize(text);
    b.notification.icon = R.mipmap.ic_launcher;
    b.contentIntent = open;
    b.setFlag(Notification.FLAG_ONGOING_EVENT, true);
    // Only-alert-once keeps the frequent progress updates from sounding or vibrating each time.
    b.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
    return b.build();
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic cast does nothing at runtime, so the original exception is thrown as it is. The
    // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
    throw (T) thrown;
  }
}
