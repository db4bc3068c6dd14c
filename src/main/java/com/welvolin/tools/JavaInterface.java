/*
 * Entry points called from native game code. Ad, video and pay requests register a reward code
 * with ChannelSdk and start it through BeginReward. Results come back through DoRewardCallback,
 * which picks one of three native callbacks by code range: below 1000 for purchases, 1000 to 1999
 * for reward ads, and 2000 and above for videos. These ranges match the offsets that showRewardAd
 * and showVideoAd add, and the static timestamps throttle full-screen ads.
 */
package com.welvolin.tools;

import com.umeng.commsdk.srtx.datas.appdata;

public class JavaInterface {

    private static long prebigtime=0;
    private static long presmalltime=0;
    private static int bigtimes=0;

    /**
     * Implemented in native code through JNI; each receives only the state, which ChannelSdk sets
     * to 1 for success or -1 for failure.
     */
    public static native void rewardCallBack(int rewardstatus);
    public static native void videoCallBack(int rewardstatus);
    public static native void nativeCallBack(int rewardstatus);


    public static int ExitApp() {

        ChannelSdk.ExitGame();

        return 0;
    }

    public static int showAdScreen(int id){



        // Id 3 is throttled to one request per 30 s and is skipped during the check period, in
        // which case it still returns 1.
        if(id==3)
        {
            boolean needshowadv=(!ChannelSdk.IsInCheckDate());

            if(!needshowadv){
                return 1;
            }

            needshowadv=(System.currentTimeMillis()-prebigtime>30000);

            if(needshowadv) {

                bigtimes++;

                prebigtime = System.currentTimeMillis();

                int adidx=bigtimes%5;

                if(adidx==4) ChannelSdk.BeginReward(appdata.getmainActivity(),1,-1,"");
                else ChannelSdk.BeginReward(appdata.getmainActivity(),1,-1,"");

            }

        }else{
            // In this branch id is never 3, so showmode is always 11; the reward code -1 means
            // DoRewardCallback drops whatever result comes back.
            ChannelSdk.BeginReward(appdata.getmainActivity(),((id==3)?1:11),-1,"");
        }

        return 1;
    }

    public static int showPayInfo(){

        return 1;
    }
    public static int showRewardVideo(){

        // Returns 1 outside the check period and 0 inside it.
        return (!ChannelSdk.IsInCheckDate())?1:0;
    }
    public static int showVideoAd(int id){

        // Video codes start at 2000, so id 5 becomes 2005 and its result goes to videoCallBack.
        int videorewardid=2000+id;


        AddRewardcode(videorewardid,1);
        ChannelSdk.BeginReward(appdata.getmainActivity(),2,videorewardid,"");

        return 0;
    }

    /*************************************************************/
    public static int showRewardAd(int id){

        // Reward-ad codes start at 1000, so ids 0 to 7 map to the coin and note piles registered
        // in AddRewardcode; for example, id 2 becomes 1002.
        int videorewardid=1000+id;

        AddRewardcode(videorewardid,1);
        ChannelSdk.BeginReward(appdata.getmainActivity(),2,videorewardid,"");

        return 0;
    }

    /*************************************************************/
    public static int pay(int pc,int pAmount){

        // The pay code itself is the reward code, so it must be below 900 to register as a cash
        // item with pAmount as its price.
        AddRewardcode(pc,pAmount);
        ChannelSdk.BeginReward(appdata.getmainActivity(),4,pc,"");

        return 0;
    }
    /*****************************************************/
    private static void AddRewardcode(int rewardcode ,int payamount){

        // Codes 0 to 899 register as cash items named by get_mall_item, and 901 to 1999 register
        // only for 1000 to 1007. Codes of 2000 and above register as a generic video item, while
        // 900 and negative codes register nothing. For video piles the fourth argument doubles
        // with size: 1, 2, 4, 8.
        if(rewardcode>-1&&rewardcode<900) {
            ChannelSdk.AddCashRewardcodeInfo(rewardcode, get_mall_item(rewardcode), get_mall_item(rewardcode), payamount,0);
        }else if(rewardcode>900&&rewardcode<2000) {

            if(rewardcode==1000) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"小金币堆","200金币",1,0);
            else if(rewardcode==1001) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"中金币堆","1800金币",2,0);
            else if(rewardcode==1002) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"大金币堆","6000金币",4,0);
            else if(rewardcode==1003) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"巨大金币堆","18000金币",8,0);
            else if(rewardcode==1004) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"小纸币堆","20纸币",1,0);
            else if(rewardcode==1005) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"中纸币堆","180纸币",2,0);
            else if(rewardcode==1006) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"大纸币堆","600纸币",4,0);
            else if(rewardcode==1007) ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"巨大纸币堆","1800纸币",8,0);
        }else if(rewardcode>1999){
            ChannelSdk.AddVideoRewardcodeInfo(rewardcode,"aa","aa",1,0);
        }
    }

    public static void DoRewardCallback(final int rewardcode ,final int rewardstate,boolean delayflag) {
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            public void run () {
                // Negative codes, such as the -1 used by showAdScreen, never reach native code.
                if(rewardcode<0) return;
                if(rewardcode<1000)
                    nativeCallBack(rewardstate);
                else if(rewardcode<2000)
                    rewardCallBack(rewardstate);
                else
                    videoCallBack(rewardstate);
            }});
    }

    /**
     * Posts an empty task, so no native callback follows.
     */
    public static void DoCallback(int rewardcode ,int rewardstate,boolean delayflag) {
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            public void run () {

            }});
    }

    public static void DoCancleCallback() {
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            public void run () {

            }});
    }
    public static String get_mall_item(int pc) {

        String object_res="未知计费";

        // The one-based index matches ChannelSdk's charge code: pc 0 is the first item and pc 12
        // the last, and any other pc gives "未知计费".
        int channelpaycode=pc+1;


        if(channelpaycode==1){
            object_res = "小金币堆";
        } else if (channelpaycode == 2) {
            object_res = "中金币堆";
        } else if (channelpaycode == 3) {
            object_res = "大金币堆";
        } else if (channelpaycode == 4) {
            object_res = "巨大金币堆";
        } else if (channelpaycode == 5) {
            object_res = "小纸币堆";
        } else if (channelpaycode == 6) {
            object_res = "中纸币堆";
        } else if (channelpaycode == 7) {
            object_res = "大纸币堆";
        } else if (channelpaycode == 8) {
            object_res = "巨大纸币堆";
        } else if (channelpaycode == 9) {
            object_res = "小蜂礼包";
        } else if (channelpaycode == 10) {
            object_res = "英雄组合礼包";
        } else if (channelpaycode == 11) {
            object_res = "黄金搭档";
        } else if (channelpaycode == 12) {
            object_res = "一键顶级";
        } else if (channelpaycode == 13) {
            object_res = "解锁技能";
        }

        return object_res;
    }

}
