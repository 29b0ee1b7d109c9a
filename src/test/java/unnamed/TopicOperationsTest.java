package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicOperationsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void subscribeAndUnsubscribeAreQueuedInTheTopicStore() throws Exception {
        // The app id store is one per process; each Robolectric test has a new application.
        AppIdStore.instanceRef = null;
        TopicSubscriber subscriber = (TopicSubscriber) new InstanceIdCallable(context, new ScheduledThreadPoolExecutor(1),
                null, null, null, null).call();
        PendingTask subscribe = new FidContinuation("news", 5).then((Object) subscriber);
        new FidContinuation("news", 6).then((Object) subscriber);
        assertFalse(subscribe.isSuccessful());
        assertEquals("S!news,U!news", context.getSharedPreferences("com.google.android.gms.appid", 0)
                .getString(PreferenceQueue.KEY, null));
    }

    @Test
    public void fidCheckPassesOnlyAFidEndingInTheSuffix() {
        assertEquals("abc", new FidContinuation("abc", 7).then(TaskFactory.completed("fid-abc")));
        try {
            new FidContinuation("abc", 7).then(TaskFactory.completed("fid-xyz"));
            throw new AssertionError("a foreign FID passed");
        } catch (Exception e) {
            assertTrue(e instanceof ExecutionException);
        }
    }
}
