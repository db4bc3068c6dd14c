/*
 * Does the same key lookup as M4399AdvSupport and adds ad hooks. MiAdvShow posts MiAdvShowInner to
 * the main activity's UI thread, so ChannelSdk.InitSdk must have set that activity first.
 * MiAdvShowInner, MiAdvInit and MiAdvDestory have empty bodies.
 */
package com.welvolin.tools;

import android.app.Activity;

import com.umeng.commsdk.srtx.datas.appdata;

public class MiAdvSupport {

    private static final String Appinfo="YOUR_APP_ID,0";
    private static final String TAG="miAdvfsbug";

    public static String GetAppKeyinfo(int idx) {

        String[] tmp=Appinfo.split("\\,");

        // A negative idx or one past the last entry returns ""; with two entries, idx 1 gives the
        // second.
        if(tmp==null||idx<0||tmp.length<=idx)
            return "";

        return tmp[idx].trim();
    }

    public static void MiAdvInit(Activity context , String appkey) {

    }


    public static void MiAdvShow(final String positionname) {

        appdata.getmainActivity().runOnUiThread(new Runnable() {
            public void run() {
                MiAdvShowInner(positionname);
            } });

    }

    private static void MiAdvShowInner(String positionname) {

    }


    public static void MiAdvDestory()
    {

    }
}
