/*
 * Checks that the FID continuation returns its suffix when the completed task's FID ends with it,
 * and fails otherwise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicOperationsTest {
    @Test
    public void fidCheckPassesOnlyAFidEndingInTheSuffix() {
        // A FID ending in abc gives abc; one that does not makes then throw ExecutionException.
        assertEquals("abc", new FidContinuation("abc", 7).then(TaskFactory.completed("fid-abc")));
        try {
            new FidContinuation("abc", 7).then(TaskFactory.completed("fid-xyz"));
            // AssertionError is an Error, not an Exception, so the catch below does not swallow it
            // and the test fails.
            throw new AssertionError("a foreign FID passed");
        } catch (Exception e) {
            assertTrue(e instanceof ExecutionException);
        }
    }
}
