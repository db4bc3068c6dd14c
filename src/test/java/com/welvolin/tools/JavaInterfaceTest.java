/*
 * Tests JavaInterface, the engine-facing entry points, through the ad stub's "base" log, the HyDJ
 * log and ShadowJavaInterface.received. Video and reward ads end in their own callbacks, and pay
 * goes to the payment stub and reports its answer. The reward video offer and the big ad screen
 * follow the review period. The tests also cover the screen's 30-second gap, exit with and without
 * an exit ad, and mall item names.
 */
package com.welvolin.tools;

import android.os.Looper;
import android.os.Process;

import com.umeng.commsdk.srtx.datas.appdata;
import com.xiaomi.hy.dj.HyDJ;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JavaInterfaceTest extends GameHostCase {

    @Test
    public void videoAdRewardsTheEngine() {
        // Asks for ad type 12, and the stub's completion becomes videoCallBack(1).
        JavaInterface.showVideoAd(1);
        assertEquals(Collections.singletonList("ShowAdv 12"), logs("base"));
        assertEquals(Collections.singletonList("videoCallBack(1)"), ShadowJavaInterface.received);
    }

    @Test
    public void rewardAdRewardsTheEngine() {
        // The same ad type 12 as the video ad, but the engine hears rewardCallBack(1).
        JavaInterface.showRewardAd(3);
        assertEquals(Collections.singletonList("ShowAdv 12"), logs("base"));
        assertEquals(Collections.singletonList("rewardCallBack(1)"), ShadowJavaInterface.received);
    }

    @Test
    public void payAsksXiaomiWithTheChargeCodeAndIsUnpaidByDefault() {
        JavaInterface.pay(4, 6);
        // Item 4 is sent with charge code FT_CODE_51; startsWith is used because the order id
        // follows it in the message.
        assertTrue(logs("HyDJ").get(0).startsWith("wxPay FT_CODE_51 "));
        assertEquals(Collections.singletonList("nativeCallBack(-1)"), ShadowJavaInterface.received);
    }

    @Test
    public void paidOrderReachesTheEngine() {
        // With the stub answering paid, the success reaches the engine as nativeCallBack(1).
        HyDJ.answerPaid(true);
        JavaInterface.pay(0, 6);
        assertEquals(Collections.singletonList("nativeCallBack(1)"), ShadowJavaInterface.received);
    }

    @Test
    public void rewardVideoIsOfferedOnlyAfterTheReviewPeriodsLastDay() {
        // 1 with no review period. A review period ending today gives 0, so today still counts as
        // review; one that ended yesterday gives 1.
        assertEquals(1, JavaInterface.showRewardVideo());
        appdata.CheckfinishDateno = dateno(0);
        assertEquals(0, JavaInterface.showRewardVideo());
        appdata.CheckfinishDateno = dateno(-1);
        assertEquals(1, JavaInterface.showRewardVideo());
    }

    @Test
    public void adScreenShowsItsAdType() {
        // Screen 3 asks for type 1 and screen 2 for type 11. Screen 2 follows at once, so screen
        // 3's gap does not hold it back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        JavaInterface.showAdScreen(3);
        JavaInterface.showAdScreen(2);
        assertEquals(Arrays.asList("ShowAdv 1", "ShowAdv 11"), logs("base"));
    }

    @Test
    public void bigAdScreenWaitsThirtySecondsAndSkipsTheReviewPeriod() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        JavaInterface.showAdScreen(3);
        // 29 s after the first screen is inside the gap; 2 s more (31 in all) gets past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        JavaInterface.showAdScreen(3);
        assertEquals(1, logs("base").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        JavaInterface.showAdScreen(3);
        assertEquals(2, logs("base").size());

        // A review period ending today blocks the screen even though the 30 s have passed.
        appdata.CheckfinishDateno = dateno(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        JavaInterface.showAdScreen(3);
        assertEquals(2, logs("base").size());
    }

    @Test
    public void exitFinishesTheGameAndKillsTheProcess() {
        // SupportFsidx 0 shows no exit ad. Finishing and the kill happen only once the looper
        // runs, and nothing is logged under "base".
        JavaInterface.ExitApp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(logs("base").isEmpty());
    }

    /* never let the looper reach the System.exit that follows an exit ad */
    @Test
    public void exitAdFollowsTheLastDigitOfSupportFsidx() {
        // With 10 no exit ad is asked for, and without idling the activity is not yet finishing.
        appdata.SupportFsidx = 10;
        JavaInterface.ExitApp();
        assertTrue(logs("base").isEmpty());
        assertFalse(activity.isFinishing());

        appdata.SupportFsidx = 1;
        // With 1 the exit ad is asked for and the activity is finishing at once, with no looper
        // idling.
        JavaInterface.ExitApp();
        assertEquals(Collections.singletonList("ShowAdv exit"), logs("base"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mallItemNames() {
        // Index 0 has a name, and index 13 gets "未知计费".
        assertEquals("小金币堆", JavaInterface.get_mall_item(0));
        assertEquals("未知计费", JavaInterface.get_mall_item(13));
    }
}
