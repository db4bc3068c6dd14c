/* Stand-in for Xiaomi's payment SDK: its event reporter, which logs each code (tag "MiDJSdk.report") instead of sending it. */
package com.xiaomi.hy.dj.f;

import android.util.Log;

public class b {
    private static final b instance = new b();

    public static b a() {
        return instance;
    }

    public void a(int code) {
        Log.i("MiDJSdk.report", String.valueOf(code));
    }
}
