/*
 * Tests ChannelSdk from GameHostCase's fresh activity. It checks that init records the activity,
 * and that BeginReward lists the registered rewards and runs the picked one's path. It also covers
 * the list's cancel, the reward type after repeated adds, the stored key-value pairs and the
 * full-screen flag. Effects are read from the "base" and "appdata" logs and from
 * ShadowJavaInterface.received.
 */
package com.welvolin.tools;

import android.app.AlertDialog;
import android.os.Looper;

import com.ameng.autolayout.RewardLayout.init.Lays;
import com.ameng.autolayout.RewardLayout.interfaces.CancleLisenter;
import com.umeng.commsdk.srtx.datas.appdata;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChannelSdkTest extends GameHostCase {

    @Test
    public void initRecordsTheGamesActivity() {
        // InitSdk in startGame stored this activity in appdata.
        assertSame(activity, appdata.getmainActivity());
    }

    @Test
    public void choiceListShowsTheRewardsAndRewardsThePickedOne() {
        ChannelSdk.AddCashRewardcodeInfo(3, "大金币堆", "6000金币", 6, 0);
        ChannelSdk.AddVideoRewardcodeInfo(2001, "视频", "奖励", 1, 0);
        ChannelSdk.BeginReward(activity, 2, -1, "3,2001");
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Rows keep the order of "3,2001" and show each code's "payname paydetail" text.
        assertArrayEquals(new CharSequence[]{"大金币堆 6000金币", "视频 奖励"}, shadowOf(list).getItems());
        // Row 1 is the video code 2001. It logs two ad requests, "ShowAdv 1" then "ShowAdv 12",
        // and the stub's completion reaches the engine as videoCallBack(1).
        shadowOf(list).clickOnItem(1);
        assertEquals(Arrays.asList("ShowAdv 1", "ShowAdv 12"), logs("base"));
        assertEquals(Collections.singletonList("videoCallBack(1)"), ShadowJavaInterface.received);
    }

    @Test
    public void payPickedFromTheListEndsThroughTheListsListener() {
        ChannelSdk.AddCashRewardcodeInfo(3, "大金币堆", "6000金币", 6, 0);
        ChannelSdk.BeginReward(activity, 2, -1, "3");
        // Code 3 is a cash reward, and the HyDJ stub answers unpaid by default. So the end is
        // logged with succstate=-1 and the engine gets nativeCallBack(-1).
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(logs("appdata").get(0).contains("onRewardEnd happen  rewardcode=3 succstate=-1"));
        assertEquals(Collections.singletonList("nativeCallBack(-1)"), ShadowJavaInterface.received);
    }

    @Test
    public void cancellingTheListCallsTheCancelListener() {
        final List<String> heard = new ArrayList<String>();
        // The click listener can be null here because it is used only when an item is clicked, and
        // this test only cancels.
        Lays.ShowRewardList(activity, "3", null, new CancleLisenter() {
            @Override
            public void onCancle() {
                heard.add("cancel");
            }
        });
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // Dialog.cancel hands the cancel listener to the main looper as a message, so the looper
        // must be idled before heard is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("cancel"), heard);
    }

    @Test
    public void rewardTypeFollowsTheLastAdd() {
        // Each add on id 7 replaces the type before it; id 8 was never added and gives -1.
        ChannelSdk.AddFreeRewardcodeInfo(7, "a", "b", 0, 0);
        assertEquals(0, Lays.getRewardType(7));
        ChannelSdk.AddVideoRewardcodeInfo(7, "a", "b", 1, 0);
        assertEquals(1, Lays.getRewardType(7));
        ChannelSdk.AddCashRewardcodeInfo(7, "a", "b", 6, 0);
        assertEquals(2, Lays.getRewardType(7));
        assertEquals(-1, Lays.getRewardType(8));
    }

    @Test
    public void storedValuesComeBack() {
        ChannelSdk.setDBValue(activity, "level", "12");
        assertEquals("12", ChannelSdk.getDBValue(activity, "level"));
        // A null context gives "" rather than the stored value.
        assertEquals("", ChannelSdk.getDBValue(null, "level"));
    }

    @Test
    public void fullScreenFlag() {
        // startGame reset SupportFsidx to 0.
        assertFalse(ChannelSdk.IsSupportTFs());
        appdata.SupportFsidx = 2;
        assertTrue(ChannelSdk.IsSupportTFs());
    }
}
