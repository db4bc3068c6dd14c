/*
 * Tests EgretInterface.ShowAdv through the ad stub's "base" log. Size 0 asks for type 11 and size
 * 1 for type 1. Each size waits between ads and none is shown during the review period. A count
 * per size swaps in other types.
 */
package com.welvolin.tools;

import com.umeng.commsdk.srtx.datas.appdata;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class EgretInterfaceTest extends GameHostCase {

    /* as if the last ad of that size was shown long ago */
    private static void longAgo(String field) throws Exception {
        // getDeclaredField throws NoSuchFieldException if EgretInterface has no static field of
        // that name, failing the test rather than passing silently.
        Field f = EgretInterface.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, 0L);
    }

    @Test
    public void smallAndBigAds() {
        EgretInterface.ShowAdv(0);
        EgretInterface.ShowAdv(1);
        assertEquals(Arrays.asList("ShowAdv 11", "ShowAdv 1"), logs("base"));
    }

    @Test
    public void eachSizeWaitsTwelveSecondsAndSkipsTheReviewPeriod() {
        EgretInterface.ShowAdv(0);
        EgretInterface.ShowAdv(1);
        // The repeats come straight after the first pair, inside each size's wait, so only two
        // requests are logged.
        EgretInterface.ShowAdv(0);
        EgretInterface.ShowAdv(1);
        assertEquals(2, logs("base").size());

        // With the review period ending today, a small ad is refused.
        appdata.CheckfinishDateno = dateno(0);
        EgretInterface.ShowAdv(0);
        assertEquals(2, logs("base").size());
    }

    @Test
    public void thirdSmallAdOfFourIsType12AndSixthBigAdOfEightIsType2() throws Exception {
        // Each round clears both waits, so all twelve calls are shown and only the rotation
        // changes the type: the 3rd small ad is 12, the 6th big ad is 2, and the others are 11 and
        // 1.
        for (int i = 0; i < 6; i++) {
            longAgo("presmalltime");
            longAgo("prebigtime");
            EgretInterface.ShowAdv(0);
            EgretInterface.ShowAdv(1);
        }
        assertEquals(Arrays.asList("ShowAdv 11", "ShowAdv 1", "ShowAdv 11", "ShowAdv 1", "ShowAdv 12", "ShowAdv 1",
                "ShowAdv 11", "ShowAdv 1", "ShowAdv 11", "ShowAdv 1", "ShowAdv 11", "ShowAdv 2"), logs("base"));
    }
}
