/*
 * Threads sharing the chunk list, claim counter, byte total and failure slot each open their own
 * file handle, then claim, read and upload one chunk at a time.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Uploads chunks taken from the shared index until none are left, the job is cancelled or any
 * worker has failed; the first failure is kept for the caller.
 */
public final class ChunkWorker implements Runnable {
    public final int bufferSize;
    public final File file;
    public final AtomicReference<Exception> failure;
    public final UploadApiClient api;
    public final AtomicBoolean cancelled;
    public final AtomicLong nextChunkIndex;
    public final ArrayList<ByteRange> chunks;
    public final String sessionId;
    public final AtomicLong sentBytes;
    public final ProgressTracker progress;
    public final long length;

    public ChunkWorker(int bufferSize, File file, AtomicReference<Exception> failure, UploadApiClient api,
            AtomicBoolean cancelled, AtomicLong nextChunkIndex, ArrayList<ByteRange> chunks, String sessionId,
            AtomicLong sentBytes, ProgressTracker progress, long length) {
        this.bufferSize = bufferSize;
        this.file = file;
        this.failure = failure;
        this.api = api;
        this.cancelled = cancelled;
        this.nextChunkIndex = nextChunkIndex;
        this.chunks = chunks;
        this.sessionId = sessionId;
        this.sentBytes = sentBytes;
        this.progress = progress;
        this.length = length;
    }

    @Override
    public void run() {
        // One buffer per worker is reused for every chunk, so bufferSize must cover the longest
        // chunk; a shorter buffer makes readFully throw, and that exception is recorded as the
        // failure.
        byte[] buffer = new byte[bufferSize];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            while (!cancelled.get() && failure.get() == null) {
                // getAndIncrement gives each index to exactly one worker; with 3 chunks, indexes 0
                // to 2 are claimed once each, and a worker that draws 3 stops.
                long index = nextChunkIndex.getAndIncrement();
                if (index >= chunks.size()) {
                    return;
                }
                ByteRange chunk = chunks.get((int) index);
                int chunkLength = (int) (chunk.end - chunk.start);
                in.seek(chunk.start);
                in.readFully(buffer, 0, chunkLength);
                api.uploadChunk(sessionId, chunk.start, buffer, chunkLength);
                // sentBytes sums the bytes from all workers, so the tracker sees the whole job's
                // total rather than this worker's share.
                progress.onProgress(sentBytes.addAndGet(chunkLength), length);
            }
        } catch (Exception e) {
            // Only the first failure is kept; other workers see it at their next loop check and
            // stop.
            failure.compareAndSet(null, e);
        }
    }
}
