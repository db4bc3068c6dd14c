/* What each test of the game's jobs starts from: the game's activity, the library inited, the engine's record empty. */
package com.welvolin.tools;

import android.app.Activity;

import com.umeng.commsdk.srtx.datas.appdata;
import com.xiaomi.hy.dj.HyDJ;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * ShadowJavaInterface replaces JavaInterface's three engine callbacks, so subclasses can read them
 * from its received list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJavaInterface.class)
public abstract class GameHostCase {

    protected Activity activity;

    @Before
    public void startGame() throws Exception {
        // Static fields keep their values from one test to the next, so every int or long field of
        // these two classes, such as the last-ad times, is zeroed.
        for (Class<?> c : new Class<?>[]{JavaInterface.class, EgretInterface.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == long.class || f.getType() == int.class) {
                    f.setAccessible(true);
                    // Field.set widens the boxed Integer 0 to 0L for long fields.
                    f.set(null, 0);
                }
            }
        }
        appdata.CheckfinishDateno = 0;
        appdata.SupportFsidx = 0;
        // The payment stub answers unpaid unless a test asks otherwise.
        HyDJ.answerPaid(false);
        ShadowJavaInterface.received.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs after all resets, so init sees the defaults; it stores this activity in appdata.
        ChannelSdk.InitSdk(activity);
    }

    /**
     * Message texts of one tag, in the order they were logged.
     */
    protected static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    /* yyyyMMdd of today plus days */
    protected static int dateno(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH counts from 0, hence +1; add() has already carried over month and year
        // ends.
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }
}
