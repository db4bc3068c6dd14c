/*
 * Holds static settings and a purchase hook; ShowPurchase ignores its arguments and always returns
 * 0.
 */
package com.welvolin.tools;

public class SdkManager {

    protected static final String TAG = "SdkManager";
    private static final String SSstr="#";
    private static int splashcount=0;
    private static int languageid=2;

    private static long prebigtime=0;


    public static int ShowPurchase(int purType, int payCode,int payAmount, String payid)
    {
        return 0;
    }

}
