/*
 * Keeps a static registry from reward code to its type (0 free, 1 video, 2 cash) and its display
 * name, which the three public Add methods fill through AddRewardcodeInfo. getRewardType reads the
 * type back. ShowRewardList turns a comma-separated code list into a dialog of those names and
 * hands the picked code to its listener. It also keeps that listener in a static field for
 * GetCKLisenter.
 */
package com.ameng.autolayout.RewardLayout.init;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ameng.autolayout.RewardLayout.interfaces.CKLisenter;
import com.ameng.autolayout.RewardLayout.interfaces.CancleLisenter;

import java.util.HashMap;
import java.util.Map;

public class Lays {

    //奖励类型: 0 免费, 1 视频, 2 计费
    private static final Map<Integer,Integer> rewardtypes=new HashMap<Integer,Integer>();
    private static final Map<Integer,String> rewardnames=new HashMap<Integer,String>();
    private static CKLisenter cklisenter=null;

    /**
     * Re-adding an id overwrites both maps, so the last call wins. The name joins the two texts
     * with a space: "大金币堆" and "6000金币" give "大金币堆 6000金币".
     */
    private static void AddRewardcodeInfo(int id, int rewardtype, String payname, String paydetail) {
        rewardtypes.put(id, rewardtype);
        rewardnames.put(id, payname+" "+paydetail);
    }

    public static void AddFreeRewardcodeInfo(int id, String payname, String paydetail, int intervaltime, int repeattype) {
        AddRewardcodeInfo(id, 0, payname, paydetail);
    }

    public static void AddVideoRewardcodeInfo(int id, String payname, String paydetail, int needpaycout, int repeattype) {
        AddRewardcodeInfo(id, 1, payname, paydetail);
    }

    public static void AddCashRewardcodeInfo(int id, String payname, String paydetail, int price, int repeattype) {
        AddRewardcodeInfo(id, 2, payname, paydetail);
    }

    public static int getRewardType(int id) {
        Integer rewardtype=rewardtypes.get(id);
        // -1 marks an id that was never added.
        return rewardtype==null?-1:rewardtype;
    }

    public static CKLisenter GetCKLisenter() {
        // Null until the first ShowRewardList; each later call replaces it.
        return cklisenter;
    }

    /*  列出 rewardcodelist(逗号分隔) 中的奖励供选择 */
    public static void ShowRewardList(Activity act, String rewardcodelist, final CKLisenter ck, final CancleLisenter cancle) {
        cklisenter=ck;

        String[] tmp=rewardcodelist.split("\\,");
        final int[] codes=new int[tmp.length];
        String[] names=new String[tmp.length];
        for(int i=0;i<tmp.length;i++) {
            // "3, 2001" gives codes {3, 2001} after trimming. An entry that is not an integer
            // throws NumberFormatException before any dialog opens.
            codes[i]=Integer.parseInt(tmp[i].trim());
            // A code with no registered name is shown as its own trimmed text.
            names[i]=rewardnames.containsKey(codes[i])?rewardnames.get(codes[i]):tmp[i].trim();
        }

        new AlertDialog.Builder(act)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the clicked row's index, and the rows follow the order of
                        // codes.
                        ck.onClick(codes[which]);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancle.onCancle();
                    }
                })
                .show();
    }
}
