/* Stand-in for the ad service: shows no ad, logs the one asked for (tag "base") and reports it completed. */
package com.umeng.commsdk.srtx.service;

import android.util.Log;

import com.umeng.commsdk.srtx.inter.CBLisenter;

public class base {

    public static int ShowAdv(int advtype, CBLisenter lisenter, boolean needcb) {
        Log.i("base", "ShowAdv "+advtype);
        if(lisenter!=null)
            lisenter.onComplete();
        return 0;
    }

    /* 退出广告 */
    public static int ShowAdv(boolean isexit, boolean needcb, CBLisenter lisenter, String posid, boolean showflag) {
        Log.i("base", "ShowAdv exit");
        if(lisenter!=null)
            lisenter.onComplete();
        return 0;
    }
}
