/*
 * Process-wide static settings: the review period's last day, a bit-switch word, the main Activity
 * stored at init and the fixed channel id "mi". ShowLog writes "logtype:msg" to Android's log
 * under tag "appdata".
 */
package com.umeng.commsdk.srtx.datas;

import android.app.Activity;
import android.util.Log;

public class appdata {

    //审核期最后一天 yyyyMMdd, 0:无审核期
    public static int CheckfinishDateno=0;
    //按位开关, 第7位:退出广告
    public static int SupportFsidx=0;

    private static Activity mainActivity=null;

    public static void setmainActivity(Activity activity) {
        mainActivity=activity;
    }

    public static Activity getmainActivity() {
        return mainActivity;
    }

    //本渠道包经小米计费
    public static String getchannelid() {
        return "mi";
    }

    public static void ShowLog(int logtype, String msg, boolean showflag) {
        Log.i("appdata", logtype+":"+msg);
    }
}
