/*
 * One implementation is passed with each rewarded-video request, as AdManager.showRewardVideoAd2
 * takes it.
 */
package com.evvario.ad.sdk;

/**
 * Result of a rewarded video: onClose tells whether the reward was earned, onFail that no video
 * could be shown.
 */
public interface RewardCallback {
    void onClose(boolean b);

    void onFail();
}
