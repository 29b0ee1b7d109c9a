package unnamed;

import android.os.SystemClock;

import com.raldaro.frontend.BackgroundUploadService;

/**
 * Reports upload progress from the chunk workers: never backwards, and at most every 250 ms
 * except for the final byte count.
 */
public final class ProgressTracker {
    public final BackgroundUploadService service;
    public final String jobId;
    public final String title;
    /**
     * Starts at -1 so the first report goes through, even one of 0 bytes.
     */
    private long lastSent = -1L;
    private long lastReportAt;

    public ProgressTracker(BackgroundUploadService service, String jobId, String title) {
        this.service = service;
        this.jobId = jobId;
        this.title = title;
    }

    /**
     * Synchronized because several chunk workers report at once.
     */
    public synchronized void onProgress(long sent, long total) {
        long now = SystemClock.elapsedRealtime();
        // A count at or below the last one is always dropped. A rising count below total is
        // throttled after the first report: last at 1000 ms, one at 1200 ms is dropped unless sent
        // equals total.
        if (sent <= lastSent || (sent < total && lastSent >= 0L && now - lastReportAt < 250L)) {
            return;
        }
        lastSent = sent;
        lastReportAt = now;
        BackgroundUploadService.sendProgress(service, jobId, title, sent, total);
    }
}
