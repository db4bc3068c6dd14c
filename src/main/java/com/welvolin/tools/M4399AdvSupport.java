/*
 * Splits a comma-separated app key string for lookup and provides ad hooks for init, show and
 * destroy, whose bodies are empty. GetAppKeyinfo returns the trimmed entry at idx, or "" when idx
 * is out of range.
 */
package com.welvolin.tools;

import android.app.Activity;

public class M4399AdvSupport {

    private static final String Appinfo="YOUR_APP_ID,0";
    public static String GetAppKeyinfo(int idx) {

        String[] tmp=Appinfo.split("\\,");

        if(tmp==null||idx<0||tmp.length<=idx)
            return "";

        return tmp[idx].trim();
    }

    public static void M4399AdvInit(Activity context ,String appkey) {

    }

    public static void M4399AdvShow(String positionname) {

    }

    public static void M4399AdvDestory() {

    }
}
