/*
 * Bridges the game to channel services: ads through base.ShowAdv, purchases through the HyDJ
 * WeChat pay call, a reward-choice list through Lays, exit handling and a small SharedPreferences
 * store. A reward starts in BeginReward, which stores its code in the shared static Rewardingcode
 * and then either shows an ad or calls DoReward. Ad results come back through RewardCBLisenter and
 * pay results through DoRewardEnd, and both end in DoCallback, which hands the code and state to
 * JavaInterface on the UI thread. IsChoicemode, set by BeginReward, decides whether pay results go
 * to the list's listener or straight to DoCallback. InitSdk must run first, because nearly every
 * path dereferences appdata.getmainActivity().
 */
package com.welvolin.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ameng.autolayout.RewardLayout.init.Lays;
import com.ameng.autolayout.RewardLayout.interfaces.CKLisenter;
import com.ameng.autolayout.RewardLayout.interfaces.CancleLisenter;
import com.umeng.commsdk.srtx.datas.appdata;
import com.umeng.commsdk.srtx.inter.CBLisenter;
import com.umeng.commsdk.srtx.service.base;
import com.umeng.commsdk.srtx.utils.Udate;
import com.umeng.commsdk.srtx.utils.Ustr;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.PayResultCallback;
import com.xiaomi.hy.dj.purchase.RepeatPurchase;

public class ChannelSdk {

    public static final int IssupportPay=1;
    public static final int Issupportadv=0;

    /*************************  初始化渠道包 ******************************************/
    public static void InitSdk(Activity activity) {

        // Stores the activity that every later runOnUiThread, finish and pay call in this class
        // uses.
        appdata.setmainActivity(activity);

    }

    /*************************  弹广告组件 ******************************************/
    public static boolean IsInCheckDate() {

        // restdate comes from appdata.CheckfinishDateno through Udate; zero or a negative value
        // counts as inside the check period, and callers in EgretInterface and JavaInterface skip
        // ads while this returns true.
        int restdate= Udate.BetweenTimeOfDD(appdata.CheckfinishDateno);

        if(restdate<=0)
            return true;

        return false;
    }

    public static boolean IsSupportTFs()  {

        // True only for values of 2 or more, so 0 and 1 both report no support.
        return appdata.SupportFsidx>1;
    }

    public static void ExitGame() {
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            public void run () {
                if(appdata.getmainActivity()==null) {
                    ExitDefault();
                    return;
                }

                // fss is derived from SupportFsidx by Ustr.GetNum with the arguments 7 and 6; a
                // result below 1 takes the per-channel exit instead of showing an exit ad.
                int fss=Ustr.GetNum(appdata.SupportFsidx,7,6);

                if(fss<1){
                    ExitChannel();
                }else {
                    // The exit ad's listener ends the app through ExitDefault on any outcome, and
                    // the delayed System.exit below runs whether or not a callback fires.
                    int resint=base.ShowAdv(true,true ,exitgamecblisenter,"",true);

                    // The delay is 500 ms when ShowAdv returns a negative value and 8000 ms
                    // otherwise, so a shown ad has eight seconds before the process exits.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.exit(0);
                        }
                    }, resint<0?500:8000);
                }
            }});
    }

    /***********************  退出组件 *******************************************/

    private static CBLisenter exitgamecblisenter = new CBLisenter() {
        // All three outcomes call ExitDefault, so the result of the exit ad never changes how the
        // game closes.
        @Override
        public void onError() {
            ExitDefault();
        }

        @Override
        public void onUnComplete() {
            ExitDefault();
        }

        @Override
        public void onComplete() {
            ExitDefault();
        }
    };
    /**
     * Branches on substrings of the channel id in this order: "oppo" does nothing, "4399" and "mi"
     * exit after 50 ms because needshowadv is false, "vivo" or "jinli" does nothing, and any other
     * id exits at once. An id such as "xiaomi" matches "mi", and one containing both "4399" and
     * "mi" takes the 4399 branch. It returns 0 in every case.
     */
    private static int ExitChannel() {

        if(appdata.getchannelid().indexOf("oppo")==-1){
            if(appdata.getchannelid().indexOf("4399")!=-1){
                boolean needshowadv=false;

                // Posting through a main-looper Handler lets the current UI task finish before
                // ExitDefault runs.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExitDefault();
                    }
                }, needshowadv?3000:50);
            }else if(appdata.getchannelid().indexOf("mi")!=-1){

                boolean needshowadv=false;

                if(needshowadv)
                    MiAdvSupport.MiAdvShow(MiAdvSupport.GetAppKeyinfo(1));

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExitDefault();
                    }
                }, needshowadv?3000:50);

            } else if(appdata.getchannelid().indexOf("vivo")!=-1|| appdata.getchannelid().indexOf("jinli")!=-1)
            {}
            else
                ExitDefault();
        }


        return 0;
    }
    /**
     * Finishes the main activity when one is set, then kills the process unless the channel id
     * contains "huawei"; for that channel only the activity finish ends the session.
     */
    private static void ExitDefault() {
        if(appdata.getmainActivity()!=null)
            appdata.getmainActivity().finish();

        if(appdata.getchannelid().indexOf("huawei")<0)
           android.os.Process.killProcess(android.os.Process.myPid());
    }


    public static void ShowNores() {
    }

    /**
     * Failed or unfinished purchase results go to ShowNores, whose body is empty, and onComplete
     * also takes no action.
     */
    private static CBLisenter payitemcblisenter = new CBLisenter() {
        @Override
        public void onError() {
            ShowNores();
        }

        @Override
        public void onUnComplete() {
            ShowNores();
        }

        /*

            此处回调购买成功
         */

        @Override
        public void onComplete() {

            //支付成功
        }
    };

    private static boolean IsChoicemode=false;
    /**
     * Stores the code in Rewardingcode before posting the pay call to the UI thread, and returns 1
     * at once; the pay outcome arrives later through DoRewardEnd.
     */
    public static int DoReward(int rewardcode) {

        Rewardingcode=rewardcode;

        appdata.getmainActivity().runOnUiThread(new Runnable() {
            public void run () {

            DoRewardmi(rewardcode);
        }});

        return 1;
    }

    private static String Getchannelpaycodefrontline(int rewardcode) {

        // Adds one to the reward code and appends the digit 1: rewardcode 3 gives "FT_CODE_41" and
        // rewardcode 12 gives "FT_CODE_131". The +1 matches the numbering in
        // JavaInterface.get_mall_item.
        return "FT_CODE_" + String.valueOf(rewardcode + 1) + "1";

    }

    /************************** 计费代码 *********************************************** */
    private static void DoRewardmi(int rewardcode) {
        RepeatPurchase repeatPurchase = new RepeatPurchase();

        //CP订单号必填，用于关联您的支付订单和游戏订单。
        String outTradeNo = "" + System.currentTimeMillis();
        // The order id is the current time in milliseconds, written as a decimal string.
        repeatPurchase.setCpOrderId(outTradeNo);

        //计费代码必填，格式为“FT_CODE_XXXX”
        repeatPurchase.setChargeCode(Getchannelpaycodefrontline(rewardcode));

        // Both callbacks report the static Rewardingcode as it stands when the result arrives, not
        // the rewardcode argument. They pass 1 for success or -1 for any error to DoRewardEnd.
        HyDJ.getInstance().wxPay(appdata.getmainActivity(), repeatPurchase, new PayResultCallback() {
            @Override
            public void onSuccess(String outTradeNo) {

                DoRewardEnd(Rewardingcode,1);

            }
            @Override
            public void onError(int errcode, String errmsg) {

                DoRewardEnd(Rewardingcode,-1);

            }});

    }

    /**
     * A null act falls back to the main activity, and reqact is used only to host the choice list.
     * An empty choicerewardcodelist starts a single reward for mreqwardcode; otherwise the list is
     * shown and the player's pick starts the reward. It always returns 0, and the outcome arrives
     * through DoCallback.
     */
    public static int BeginReward(Activity act, int showmode, int mreqwardcode, String choicerewardcodelist) {

        Activity tmp_act;

        if(act==null)
            tmp_act=appdata.getmainActivity();
        else
            tmp_act=act;

        Activity reqact = tmp_act;

        if(Ustr.IsEmpty(choicerewardcodelist)) {

            IsChoicemode=false;

            // The reward type selects the path: 0 and 1 both show ad type 12, 2 starts payment,
            // and any other type falls back to showmode. There, 4 starts payment and any other
            // value is passed to ShowAdv as the ad type; JavaInterface.pay passes 4, so an
            // unclassified pay code still goes to payment.
            int rewardtype=Lays.getRewardType(mreqwardcode);

            // Set before the UI task runs so that RewardCBLisenter and the pay callbacks report
            // this code.
            Rewardingcode=mreqwardcode;

            appdata.getmainActivity().runOnUiThread(new Runnable() {
                public void run () {

                if(rewardtype==0) {
                    base.ShowAdv(12,RewardCBLisenter,true);
                }else if(rewardtype==1){
                    base.ShowAdv(12,RewardCBLisenter,true);
                }else if(rewardtype==2){
                    DoReward(Rewardingcode);
                }else{
                    if(showmode==4){
                        DoReward(Rewardingcode);
                    }else {
                        base.ShowAdv(showmode, RewardCBLisenter, true);
                    }
                }
            }});
        }else{

            // Choice mode makes DoRewardEnd send pay results to the list's listener instead of
            // calling DoCallback directly.
            IsChoicemode=true;

            appdata.getmainActivity().runOnUiThread(new Runnable() {
                public void run () {
                Lays.ShowRewardList(reqact, choicerewardcodelist, new CKLisenter() {
                    @Override
                    public void onClick(int rewardcode) {

                        Rewardingcode=rewardcode;
                        // Uses the same dispatch as single mode, except that types other than 0, 1
                        // and 2 start nothing.
                        final int rewardtype=Lays.getRewardType(rewardcode);

                        appdata.getmainActivity().runOnUiThread(new Runnable() {
                            public void run () {

                        if(rewardtype==0) {
                            base.ShowAdv(12,RewardCBLisenter,true);
                        }else if(rewardtype==1){
                            base.ShowAdv(12,RewardCBLisenter,true);
                        }else if(rewardtype==2){
                            DoReward(Rewardingcode);
                        }
                    }});
                    }

                    @Override
                    public void onRewardEnd(int rewardcode, int succstate) {
                        appdata.ShowLog(8," onRewardEnd happen  rewardcode="+rewardcode+" succstate="+succstate,false);
                        // Reached from DoRewardEnd through Lays.GetCKLisenter in choice mode; it
                        // forwards the result unchanged to DoCallback.
                        DoCallback(rewardcode,succstate,false);
                    }

                },new CancleLisenter() {
                    @Override
                    public void onCancle() {}
                });

                // An ad of type 1 is requested with no listener alongside the list, so its outcome
                // is never reported.
                base.ShowAdv(1,null,true);
            }});

        }

        return 0;

    }

    /**
     * Shared by BeginReward, DoReward, the pay callbacks and RewardCBLisenter; -1 means no reward
     * has started, and DoRewardCallback drops negative codes. Starting a new reward overwrites it,
     * so a result still pending from an older one reports the newer code.
     */
    public static int Rewardingcode=-1;
    /**
     * Turns ad outcomes into reward states: 1 only on onComplete, and -1 on an error or an
     * unfinished view.
     */
    private static CBLisenter RewardCBLisenter = new CBLisenter() {
        @Override
        public void onError() {
            DoCallback(Rewardingcode,-1,false);
        }

        @Override
        public void onUnComplete() {
            DoCallback(Rewardingcode,-1,false);
        }

        @Override
        public void onComplete() {

            DoCallback(Rewardingcode,1,false);
        } };

    /**
     * In choice mode the result goes to whatever listener Lays.GetCKLisenter returns and is
     * dropped when that is null; otherwise it goes straight to DoCallback.
     */
    public static void DoRewardEnd(int rewardcode ,int succstate){
        if(IsChoicemode){
            if(Lays.GetCKLisenter()!=null)
                Lays.GetCKLisenter().onRewardEnd(rewardcode,succstate);
        }else{
            DoCallback(rewardcode,succstate,false);
        }
    }

    /**
     * These three only forward to Lays; JavaInterface.AddRewardcode calls them before each
     * BeginReward so the code is registered first.
     */
    public static void AddCashRewardcodeInfo(int id,String payname,String paydetail, int price ,int repeattype) {
        Lays.AddCashRewardcodeInfo(id, payname, paydetail, price, repeattype);
    }
    public static void AddFreeRewardcodeInfo(int id,String payname,String paydetail, int intervaltime ,int repeattype) {

        Lays.AddFreeRewardcodeInfo(id, payname, paydetail, intervaltime,repeattype);
    }

    public static void AddVideoRewardcodeInfo(int id,String payname,String paydetail, int needpaycout ,int repeattype) {
        Lays.AddVideoRewardcodeInfo(id, payname, paydetail, needpaycout,repeattype);
    }

    /**
     * Posts to the UI thread, and JavaInterface.DoRewardCallback posts once more before calling
     * the native callback.
     */
    public static void DoCallback(int rewardcode ,int rewardstate,boolean delayflag) {
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            public void run () {
        JavaInterface.DoRewardCallback(rewardcode,rewardstate,delayflag);
            }});
    }



    /*****************************Dbops  ************************ */
    public static String getDBValue(Context ctx, String key) {
        // A null context yields the empty string rather than an exception.
        if (ctx == null) return "";
        // Reads the private "apppur" preferences file that setDBValue writes; a missing key and a
        // whitespace-only value both return "".
        SharedPreferences pref = ctx.getSharedPreferences("apppur", Context.MODE_PRIVATE);
        String val = pref.getString(key, "");
        if (val == null || val.trim().isEmpty()) return "";
        return val;
    }
    public static void setDBValue(Context ctx, String key, String val){
        if (ctx == null) return;
        try {
            //创建或打开指定的SharePreference
            SharedPreferences pref = ctx.getSharedPreferences("apppur",
                    Context.MODE_PRIVATE);
            //返回用于将修改提交到preference的Editor
            SharedPreferences.Editor editor = pref.edit();
            //向SharedPreference中存入字符串
            editor.putString(key, val);
            // commit writes synchronously and its boolean result is ignored; apply then queues an
            // asynchronous write of the same state. Any exception is swallowed, so a failed write
            // gives no signal.
            editor.commit();
            editor.apply();

        }catch (Exception ex){

        }

    }

    /*****************************DBops****************** */
}
