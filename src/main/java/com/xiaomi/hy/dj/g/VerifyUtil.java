/*
 * Runs a VerifyID check for a session, and calls listener.onSuccess directly whenever there is
 * nothing to verify or setup throws. The ServiceToken overload unpacks fuid and session and
 * delegates to the string overload.
 */
package com.xiaomi.hy.dj.g;

import android.app.Activity;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.GeneralStatInfo;
import com.xiaomi.gamecenter.sdk.lifecycle.LifecycleManager;
import com.xiaomi.gamecenter.sdk.protocol.VerifyType;
import com.xiaomi.gamecenter.sdk.verifyid.VerifyID;
import com.xiaomi.gamecenter.sdk.web.WebListener;
import com.xiaomi.hy.dj.config.SDKConfig;
import com.xiaomi.hy.dj.model.ServiceToken;

public class VerifyUtil {
    private static final long startTime = System.currentTimeMillis();

    public static void verify(VerifyType type, String appId, String fuid, String session, WebListener listener) {
        // An empty fuid or session skips verification entirely and reports success.
        if (TextUtils.isEmpty(fuid) || TextUtils.isEmpty(session)) {
            listener.onSuccess();
        } else {
            try {
                // A fuid that is not a decimal long throws here and is handled by the catch below,
                // which also reports success.
                GeneralStatInfo.setFuid(Long.parseLong(fuid));
                Activity activity = LifecycleManager.getInstance().getCurrentActivity();
                VerifyID verifyID = new VerifyID(activity, appId, fuid, session, type, "SDK_VISITOR_DJPAY_3.3.1");

                verifyID.setDebug(SDKConfig.isDebug());
                verifyID.setReportListener(new w());
                verifyID.verify(listener);
            } catch (Exception e) {
                // The exception is logged and then treated the same as an empty session.
                com.xiaomi.hy.dj.c.a.a(e);
                listener.onSuccess();
            }
        }
    }

    public static void verify(VerifyType type, String appId, ServiceToken token, WebListener listener) {
        // A null token, or one lacking fuid or session, gets the same immediate success as the
        // string overload.
        if (token == null) {
            listener.onSuccess();
        } else {
            String fuid = token.getFuid();
            String session = token.getSession();
            if (TextUtils.isEmpty(fuid)
                    || TextUtils.isEmpty(session)) {
                listener.onSuccess();
            } else {
                verify(type, appId, fuid, session, listener);
            }
        }
    }
}
