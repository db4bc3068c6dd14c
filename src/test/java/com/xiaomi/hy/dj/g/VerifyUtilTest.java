package com.xiaomi.hy.dj.g;

import com.xiaomi.gamecenter.sdk.GeneralStatInfo;
import com.xiaomi.gamecenter.sdk.web.WebListener;
import com.xiaomi.hy.dj.model.ServiceToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VerifyUtilTest {

    /**
     * Counts onSuccess calls; each test starts from 0.
     */
    private int answers = 0;
    private final WebListener listener = new WebListener() {
        @Override
        public void onSuccess() {
            answers++;
        }
    };

    /**
     * ServiceToken's arguments are the fuid and then the session, as the logged "verify app1 123
     * s1" shows.
     */
    @Test
    public void sessionIsVerifiedForItsFuid() {
        VerifyUtil.verify(null, "app1", new ServiceToken("123", "s1"), listener);
        // The fuid text "123" is stored as the long 123.
        assertEquals(123L, GeneralStatInfo.fuid);
        assertEquals("verify app1 123 s1", ShadowLog.getLogsForTag("VerifyID").get(0).msg);
        assertEquals(1, answers);
    }

    @Test
    public void withoutASessionOrAValidFuidTheListenerAnswersAtOnce() {
        // Empty session, null token, token without a session, and non-numeric fuid "abc": each
        // answers the listener without asking VerifyID.
        VerifyUtil.verify(null, "app1", "123", "", listener);
        VerifyUtil.verify(null, "app1", null, listener);
        VerifyUtil.verify(null, "app1", new ServiceToken("123", null), listener);
        VerifyUtil.verify(null, "app1", "abc", "s1", listener);
        assertEquals(4, answers);
        assertTrue(ShadowLog.getLogsForTag("VerifyID").isEmpty());
    }
}
