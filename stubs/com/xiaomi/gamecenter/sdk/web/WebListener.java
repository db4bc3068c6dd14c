/* Stand-in for Xiaomi's game center (sign-in): the listener of a verification. */
package com.xiaomi.gamecenter.sdk.web;

public interface WebListener {
    void onSuccess();
}
