/* Stand-in for Xiaomi's game center (sign-in): its statistics, holding the user's fuid. */
package com.xiaomi.gamecenter.sdk;

public class GeneralStatInfo {
    public static long fuid;

    public static void setFuid(long id) {
        fuid = id;
    }
}
