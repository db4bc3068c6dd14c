/*
 * Listener of a reward list: the picked code, and a reward's end with its state.
 */
package com.ameng.autolayout.RewardLayout.interfaces;

public interface CKLisenter {
    void onClick(int rewardcode);
    void onRewardEnd(int rewardcode, int succstate);
}
