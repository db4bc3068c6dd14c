/*
 * Tests InitConfigListener, which reads the payment SDK's init-config response into the p manager
 * and then calls a p.a callback. retCode 200 sets the limits, another code logs its message,
 * unreadable text reports 3061 and a Volley error reports 3060. JUnit builds a new instance for
 * each test, so manager and called start fresh.
 */
package com.xiaomi.hy.dj.g;

import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InitConfigListenerTest {

    private final p manager = new p();
    private final List<String> called = new ArrayList<String>();
    /**
     * Records which callback ran: a after a readable response, b after a network error.
     */
    private final InitConfigListener listener = new InitConfigListener(manager, new p.a() {
        @Override
        public void a() {
            called.add("a");
        }

        @Override
        public void b() {
            called.add("b");
        }
    });

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Null when nothing was logged under the tag.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void successSetsThePositiveLimits() {
        // A limit of 500 is kept, a 0 day limit is stored as -1, and c is set.
        listener.a("{\"retCode\":200,\"alipaySingleLimit\":500,\"alipaySingleDayLimit\":0}");
        assertEquals(500, manager.alipaySingleLimit);
        assertEquals(-1, manager.alipaySingleDayLimit);
        assertTrue(manager.c);
        assertEquals(Collections.singletonList("a"), called);
    }

    @Test
    public void otherCodeLogsItsMessageAndSetsNoLimit() {
        // The message for 3060 comes from ResultCode.errorMap; the single limit stays -1 even
        // though the response carries 500.
        listener.a("{\"retCode\":3060,\"alipaySingleLimit\":500}");
        assertEquals("Init error 3060 : init config request failed", lastLog("MiDJSdk"));
        assertEquals(-1, manager.alipaySingleLimit);
        assertEquals(Collections.singletonList("a"), called);
    }

    @Test
    public void brokenResponseReports3061() {
        // Text that is not JSON is reported as 3061 under "MiDJSdk.report". c is set but no
        // callback runs.
        listener.a("<html>");
        assertEquals("3061", lastLog("MiDJSdk.report"));
        assertTrue(manager.c);
        assertTrue(called.isEmpty());
    }

    @Test
    public void volleyErrorReports3060() {
        // A network failure reports 3060 and runs only callback b.
        listener.a(new VolleyError("timeout"));
        assertEquals("3060", lastLog("MiDJSdk.report"));
        assertEquals(Collections.singletonList("b"), called);
    }
}
