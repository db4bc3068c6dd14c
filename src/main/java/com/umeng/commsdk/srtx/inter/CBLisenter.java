/*
 * Callback of an ad request, with one method for each outcome: error, uncompleted, completed.
 */
package com.umeng.commsdk.srtx.inter;

public interface CBLisenter {
    void onError();
    void onUnComplete();
    void onComplete();
}
