/* Stand-in for Xiaomi's game center (sign-in): no game center tracks the activities here, so there is no current one. */
package com.xiaomi.gamecenter.sdk.lifecycle;

import android.app.Activity;

public class LifecycleManager {
    private static final LifecycleManager instance = new LifecycleManager();

    public static LifecycleManager getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return null;
    }
}
