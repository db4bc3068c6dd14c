/* Stand-in for Xiaomi's game center (sign-in): asks no server, logs the session (tag "VerifyID") and lets it pass. */
package com.xiaomi.gamecenter.sdk.verifyid;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.protocol.VerifyType;
import com.xiaomi.gamecenter.sdk.web.WebListener;

public class VerifyID {
    private final String appId;
    private final String fuid;
    private final String session;

    public VerifyID(Activity activity, String appId, String fuid, String session, VerifyType type, String sdkVersion) {
        this.appId = appId;
        this.fuid = fuid;
        this.session = session;
    }

    public void setDebug(boolean debug) {
    }

    public void setReportListener(Object listener) {
    }

    public void verify(WebListener listener) {
        Log.i("VerifyID", "verify " + appId + " " + fuid + " " + session);
        listener.onSuccess();
    }
}
