/*
 * Checks that a 1536x2048 portrait screen under caps of 1280 and 720 scales by 720/1536 to
 * 720x960.
 */
package org.raldaro.wfcc_native_video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScreenEncodeSizeTest {
    @Test
    public void aPortraitScreenKeepsItsWidthInsideTheShortCap() {
        assertEquals("(720, 960)", ScreenEncodeSize.fitScreenEncodeSize(1536, 2048, 1280, 720).toString());
    }
}
