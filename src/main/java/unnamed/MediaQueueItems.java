/*
 * Static helpers that create a platform MediaSession.QueueItem from a description and queue id and
 * read those two values back.
 */
package unnamed;

import android.media.MediaDescription;
import android.media.session.MediaSession;

public abstract class MediaQueueItems {
  public static MediaSession.QueueItem createQueueItem(MediaDescription description, long id) {
    return new MediaSession.QueueItem(description, id);
  }

  public static MediaDescription getDescription(MediaSession.QueueItem item) {
    return item.getDescription();
  }

  public static long getQueueId(MediaSession.QueueItem item) {
    return item.getQueueId();
  }
}
