/* The game's side: its activity inits the library, then its engine calls the jobs; prints each call and what came back. */
package com.welvolin.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a GameHostCase, so none of its static resets run before this walk-through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJavaInterface.class)
public class GameHostExample {

    /**
     * Prints the call and its result, then every ad request logged under "base" and every engine
     * callback. It then clears both, so each block lists only what one call caused.
     */
    private static void show(String call, Object ret) {
        System.out.println(call + " -> " + ret);
        for (ShadowLog.LogItem ad : ShadowLog.getLogsForTag("base")) {
            System.out.println("    ad service asked: " + ad.msg);
        }
        for (String cb : ShadowJavaInterface.received) {
            System.out.println("    engine received: " + cb);
        }
        // ShadowLog.clear empties every tag, not only "base".
        ShadowLog.clear();
        ShadowJavaInterface.received.clear();
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelSdk.InitSdk(activity);

        // Each call's return value is printed next to the ads it asked for and the callbacks the
        // engine got.
        show("showRewardVideo()", JavaInterface.showRewardVideo());
        show("showVideoAd(1)", JavaInterface.showVideoAd(1));
        show("showRewardAd(2)", JavaInterface.showRewardAd(2));
        show("pay(3, 6)", JavaInterface.pay(3, 6));
        // the big ad screen comes at most once per 30 s of the game's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Screen 3 is the big one that needs the 31 s above; JavaInterfaceTest shows it asking for
        // ad type 1.
        show("showAdScreen(3)", JavaInterface.showAdScreen(3));
        show("showAdScreen(1)", JavaInterface.showAdScreen(1));
        show("get_mall_item(3)", JavaInterface.get_mall_item(3));
        // The effects of EgretInterface.ShowAdv are printed with a null result.
        EgretInterface.ShowAdv(0);
        show("EgretInterface.ShowAdv(0)", null);
        EgretInterface.ShowAdv(1);
        show("EgretInterface.ShowAdv(1)", null);

        show("ChannelSdk.BeginReward(activity, 2, -1, \"3,1002,2001\")", ChannelSdk.BeginReward(activity, 2, -1, "3,1002,2001"));
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Row 1 is code 1002, the second in the list; its text is read first for the printout.
        CharSequence picked = shadowOf(list).getItems()[1];
        shadowOf(list).clickOnItem(1);
        show("picked \"" + picked + "\" from the list", null);

        // Stores a value, and the next line reads it back through the same activity.
        ChannelSdk.setDBValue(activity, "level", "12");
        show("ChannelSdk.getDBValue(activity, \"level\")", ChannelSdk.getDBValue(activity, "level"));
        show("M4399AdvSupport.GetAppKeyinfo(0)", M4399AdvSupport.GetAppKeyinfo(0));
        show("MiAdvSupport.GetAppKeyinfo(1)", MiAdvSupport.GetAppKeyinfo(1));
        show("ChannelSdk.IsSupportTFs()", ChannelSdk.IsSupportTFs());

        // ExitApp returns at once; the activity's finish and the process kill wait on the main
        // looper.
        int ret = JavaInterface.ExitApp();
        // Robolectric's ShadowProcess records the kill instead of ending the test JVM, so the
        // printout can report it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        show("ExitApp()", ret + ", activity finished: " + activity.isFinishing()
                + ", process killed: " + ShadowProcess.wasKilled(Process.myPid()));
    }
}
