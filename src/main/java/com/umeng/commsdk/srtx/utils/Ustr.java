/*
 * Small string helpers: an emptiness check via TextUtils, and one digit of a zero-padded number.
 */
package com.umeng.commsdk.srtx.utils;

import android.text.TextUtils;

import java.util.Locale;

public class Ustr {

    public static boolean IsEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /*  num 补零到 len 位, 取左起第 idx 位数字 */
    public static int GetNum(int num, int len, int idx) {
        // GetNum(42, 4, 2) formats "0042" and returns 4.
        String str=String.format(Locale.US,"%0"+len+"d",num);
        return str.charAt(idx)-'0';
    }
}
