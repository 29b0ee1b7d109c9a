/*
 * Keeps background upload jobs both as files and in a static map. Every public job method first
 * calls loadAll. It reads the job folder only when that folder's path differs from the one read
 * last, so the map is filled once and save and delete keep it in step afterwards. All public
 * methods are synchronized on the class. Results are only written here, never read back.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background upload jobs, one JSON file each under filesDir/wfcc_upload_jobs, and the final results
 * under filesDir/wfcc_upload_results/<jobId>.json. jobs mirrors the stored jobs of the
 * files folder read last.
 */
public final class UploadJobStore {
    public static final ConcurrentHashMap<String, AtomicBoolean> cancelFlags = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, JSONObject> jobs = new ConcurrentHashMap<>();
    private static File loadedDir;

    private UploadJobStore() {
    }

    /**
     * The file is written before loadAll runs, so a first load also parses it. The put then
     * replaces that parsed copy with the caller's own object.
     */
    public static synchronized void save(Context context, JSONObject job) throws IOException {
        String id = job.optString("id", "");
        write(new File(dir(context, "wfcc_upload_jobs"), id + ".json"), job);
        loadAll(context);
        jobs.put(id, job);
    }

    public static synchronized JSONObject load(Context context, String id) {
        loadAll(context);
        return jobs.get(id);
    }

    /**
     * Deleting an unknown id does nothing: the file delete returns false and the map has nothing
     * to remove.
     */
    public static synchronized void delete(Context context, String id) {
        loadAll(context);
        new File(dir(context, "wfcc_upload_jobs"), id + ".json").delete();
        jobs.remove(id);
    }

    /**
     * Oldest first by createdAtMs.
     */
    public static synchronized List<JSONObject> listJobs(Context context) {
        loadAll(context);
        List<JSONObject> list = new ArrayList<>(jobs.values());
        // A job without createdAtMs counts as 0 and sorts first. Jobs with equal times keep the
        // map's iteration order, which is not defined.
        list.sort((a, b) -> Long.compare(a.optLong("createdAtMs", 0L), b.optLong("createdAtMs", 0L)));
        return list;
    }

    public static synchronized void storeResult(Context context, JSONObject result) throws IOException {
        write(new File(dir(context, "wfcc_upload_results"), result.optString("jobId", "") + ".json"), result);
    }

    // An unreadable job file is skipped, so one bad file does not block the queue.
    private static void loadAll(Context context) {
        File dir = dir(context, "wfcc_upload_jobs");
        // Only the folder path is compared, not the folder's contents. Files another process adds
        // after the first load are not seen.
        if (dir.equals(loadedDir)) {
            return;
        }
        jobs.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    JSONObject job = new JSONObject(FileUtils.readText(file));
                    // Jobs are keyed by the id inside the JSON, not by the file name. If two files
                    // carry the same id, the one read last wins.
                    jobs.put(job.optString("id", ""), job);
                } catch (IOException | JSONException e) {
                }
            }
        }
        loadedDir = dir;
    }

    private static File dir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    // Written to a temporary file first, so a crash never leaves half a job behind.
    private static void write(File file, JSONObject json) throws IOException {
        // The temporary file sits beside the target, so the rename stays within one folder.
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
        // When the rename fails, the .tmp file stays behind and the IOException reaches the
        // caller.
        if (!tmp.renameTo(file)) {
            throw new IOException("Cannot write " + file);
        }
    }
}
