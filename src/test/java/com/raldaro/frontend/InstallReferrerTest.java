/*
 * Sets a referrer string on the console before start(), then reads what the app made of it through
 * the referral channel. An encoded referral link yields the lower-cased code plus a
 * referral_available event. An organic referrer yields a null code and records in preferences that
 * the lookup has ended.
 */
package com.raldaro.frontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Play Store's install referrer, read when the app starts, as the console's start option plays it. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    private final Console console = new Console();

    /**
     * Returns the newest printed object, which is the reply to this line.
     */
    private JSONObject run(String line) throws Exception {
        console.command(line);
        console.settle();
        return console.last();
    }

    @Test
    public void aReferralLinkInTheReferrerIsTheReferralCode() throws Exception {
        // playStore has to come before start(), since the referrer is read while the app starts.
        console.playStore("https%3A%2F%2Fwfcc.pro%2Fr%2FAbC12");
        console.start();
        run("listen wfcc.referral_available");
        // The event is the first object printed after listening began.
        assertEquals("wfcc.referral_available", console.printed.get(0).getString("event"));
        assertEquals("abc12", run("call wfcc.referral consumePendingReferralCode").getString("result"));
    }

    @Test
    public void anOrganicReferrerGivesNoCodeAndEndsTheLookup() throws Exception {
        console.playStore("utm_source=google-play&utm_medium=organic");
        MainActivity activity = console.start();
        assertEquals(JSONObject.NULL, run("call wfcc.referral consumePendingReferralCode").get("result"));
        // play_referrer_done is set even though no code was found.
        assertTrue(activity.getSharedPreferences("wfcc_native", Context.MODE_PRIVATE)
                .getBoolean("play_referrer_done", false));
    }
}
