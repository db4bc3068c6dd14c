/* Stand-in for Xiaomi's payment SDK: the payment result callback. */
package com.xiaomi.hy.dj;

public interface PayResultCallback {
    void onSuccess(String cpOrderId);

    void onError(int errcode, String errmsg);
}
