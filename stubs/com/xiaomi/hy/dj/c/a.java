/* Stand-in for Xiaomi's payment SDK: its log, written to Android's log. */
package com.xiaomi.hy.dj.c;

import android.util.Log;

public class a {
    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void a(Exception e) {
        Log.e("MiDJSdk", "exception", e);
    }
}
