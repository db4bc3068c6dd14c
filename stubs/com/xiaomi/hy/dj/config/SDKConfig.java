/* Stand-in for Xiaomi's payment SDK: its settings. */
package com.xiaomi.hy.dj.config;

public class SDKConfig {
    public static boolean isDebug() {
        return false;
    }
}
