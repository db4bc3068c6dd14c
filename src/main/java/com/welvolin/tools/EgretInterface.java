/*
 * Throttles ad requests from the game engine: bigtype 0 asks for small ads and any other value for
 * larger ones, each at most once per 12 s. Both kinds are skipped while ChannelSdk.IsInCheckDate
 * is true. Each kind keeps its own timestamp and counter in the static fields.
 */
package com.welvolin.tools;

import com.umeng.commsdk.srtx.datas.appdata;
import com.umeng.commsdk.srtx.service.base;

public class EgretInterface {

    private static long prebigtime=0;
    private static long presmalltime=0;
    private static int bigtimes=0;
    private static int smalltime=0;
    
    public static void ShowAdv(int bigtype) {

        int showtype = 1;
        boolean needshowadv;

        if (bigtype == 0) {

            if (ChannelSdk.IsInCheckDate())
                return;

            appdata.ShowLog(8,"showadv_req_0",false);

            int intervaltime=12000;

            if(ChannelSdk.IsInCheckDate()){
                intervaltime=30000;
            }

            needshowadv = (System.currentTimeMillis() - presmalltime > intervaltime);


            if (needshowadv) {

                presmalltime = System.currentTimeMillis();

                smalltime++;

                // Every fourth small ad shown uses type 12 and the rest use type 11; for smalltime
                // 1, 2, 3 and 4 the types are 11, 11, 12 and 11.
                int adidx = smalltime % 4;

                if (adidx == 3) {
                    base.ShowAdv(12, null, false);
                } else
                    base.ShowAdv(11, null, false);

            }

        } else {
            needshowadv = (!ChannelSdk.IsInCheckDate());

            if (!needshowadv) {
                return;
            }

            appdata.ShowLog(8,"showadv_req_1",false);

            needshowadv = (System.currentTimeMillis() - prebigtime > 12000);

            if (needshowadv) {

                bigtimes++;

                prebigtime = System.currentTimeMillis();

                // A counter value of 6 modulo 8 picks ad type 2, so the 6th, 14th and 22nd large
                // ads use it and all others use type 1.
                int adidx = bigtimes % 8;

                if (showtype == 0) {
                    M4399AdvSupport.M4399AdvShow(M4399AdvSupport.GetAppKeyinfo(1));
                    MiAdvSupport.MiAdvShow(MiAdvSupport.GetAppKeyinfo(1));
                } else if (adidx == 6)
                    base.ShowAdv(2, null, false);
                else
                    base.ShowAdv(1, null, false);

            }
        }



    }


}
