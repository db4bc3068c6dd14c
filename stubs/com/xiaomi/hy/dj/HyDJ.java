/* Stand-in for Xiaomi's payment SDK: takes no money, logs each order (tag "HyDJ") and answers unpaid, unless a test's own call to answerPaid says otherwise. */
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.hy.dj.purchase.RepeatPurchase;

public class HyDJ {

    private static final HyDJ instance = new HyDJ();
    private static boolean paid = false;

    public static HyDJ getInstance() {
        return instance;
    }

    /* for tests only */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    public void wxPay(Activity activity, RepeatPurchase purchase, PayResultCallback callback) {
        Log.i("HyDJ", "wxPay " + purchase.getChargeCode() + " " + purchase.getCpOrderId());
        if (paid) {
            callback.onSuccess(purchase.getCpOrderId());
        } else {
            callback.onError(-1, "unpaid");
        }
    }
}
