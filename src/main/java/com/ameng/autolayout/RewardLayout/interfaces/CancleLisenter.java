/*
 * Called when the reward list is cancelled instead of picked from.
 */
package com.ameng.autolayout.RewardLayout.interfaces;

public interface CancleLisenter {
    void onCancle();
}
