/*
 * Static facade the game calls to show and hide ads through AdManager. Most show paths first check
 * AdManager.isShowAd() and the noAds flag. Several also draw a random value in [0, 100) and show
 * only when it is at or below a percentage switch read from CustomEvents, where a switch of 0
 * returns at once. Banner and icon ads can be set to repeat through mHandler timers of 20 s and 45
 * s that reschedule themselves. Work touching views is sent to MainActivity.mActivity's UI thread,
 * so mActivity must be set before the timer or reward methods run.
 */
package com.evvario.ad;

import android.os.Handler;
import android.util.Log;

import com.android.main.MainActivity;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;

public class AdInterface {

    public static final String TAG = "xNative_CustomEvents";

    public static boolean isSlashInit = false;

    private static boolean noAds = false;
    private static boolean unLockAll = false;
    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class.
     */
    private static Handler mHandler = new Handler();
    private static int showInter2Timer = 0;
    private static Object lock = new Object();

    public static boolean isSuccess = false;

    public static boolean isUnLockAll() {
        return unLockAll;
    }

    public static void ShowInterstitial(String unionId) {
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) {
            return;
        }


        Log.i(TAG, "ShowInterstitial type: " + unionId);

        // Worked case: if AD_0 is 30, a random value of 12.5 shows a full-screen video and 47.0
        // shows nothing. Since random stays below 100, a switch of 100 always shows.
        if ("1".equals(unionId)) {
            double random = Math.random() * 100;
            int probability_AD_0 = CustomEvents.getEventSwitch("AD_0");
            Log.i(TAG, "--CustomEvents AD_0 >> 展示全屏视频的概率");
            Log.i(TAG, "--CustomEvents AD_0: " + probability_AD_0 + " AD_0值为0时，只展示插屏");
            if (probability_AD_0 == 0)
                return;
            Log.i(TAG, "--CustomEvents AD_0: " + probability_AD_0 + " 随机值：" + random);
            if (random <= probability_AD_0) {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_0 展示全屏视频");
                AdManager.showFullVideoAd();
            }

        } else if ("1-1".equals(unionId)) {
            double random = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
            int probability_AD_1 = CustomEvents.getEventSwitch("AD_1");
            Log.i(TAG, "--CustomEvents AD_1: " + probability_AD_1 + " AD_1值为0时，不展示插屏");
            if (probability_AD_1 == 0)
                return;
            Log.i(TAG, "--CustomEvents AD_1: " + probability_AD_1 + " 随机值：" + random);
            if (random <= probability_AD_1) {
                Log.i(TAG, "--CustomEvents 随机值 <=AD_1,展示插屏");
                // Interstitial driven by the AD_1 switch, with the same at-or-below rule as AD_0.
                AdManager.showInterstitialAd("YOUR_INTERSTITIAL_AD_ID");
            } else {
                Log.i(TAG, "--CustomEvents 随机值 > AD_1, 不展示插屏");
            }

        } else if ("2".equals(unionId))
            showNative();
        else if ("3-3".equals(unionId))
            AdManager.showInterstitialAd("YOUR_INTERSTITIAL_AD_ID");
        else if ("3-2".equals(unionId)) {
            double random = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_3 >> 挂起游戏返回到游戏后展示开屏广告的概率");
            int probability_AD_3 = CustomEvents.getEventSwitch("AD_3");
            Log.i(TAG, "--CustomEvents AD_3: " + probability_AD_3 + " AD_5值为0时，不展示开屏");
            if (probability_AD_3 == 0)
                return;
            Log.i(TAG, "--CustomEvents AD_3: " + probability_AD_3 + " 随机值：" + random);
            if (random > probability_AD_3) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_3, 不展示开屏");
                return;
            }
            Log.i(TAG, "--CustomEvents 随机值 <= AD_3,展示开屏");
            // The splash roll uses AD_3, and the splash is shown on the UI thread only when an
            // activity exists. Ids not matched above do nothing.
            if (MainActivity.mActivity != null) {
                MainActivity.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.showSplash();
                    }
                });
            }
        }
    }

    public static boolean ShowRewardedVideo(RewardCallback cb) {

        if (noAds) {
            // With noAds set, the reward is reported as granted without showing a video.
            return true;
        }

        MainActivity.mActivity.runOnUiThread(
                new Runnable() {
                    public void run() {
                        AdManager.showRewardVideoAd("YOUR_REWARD_AD_ID", cb);
                    }
                }
        );
        // The video is only posted at this point, so the value returned is the current isSuccess,
        // not the outcome of this show. The outcome reaches the caller through cb.
        return isSuccess;
    }


    private static int bannerType = 0;
    /**
     * Shows a type-0 banner and then re-arms itself, giving a banner attempt every 20 s once
     * autoShowBanner has been called.
     */
    private static Runnable bannerRnnable = new Runnable() {
        @Override
        public void run() {
            showBanner(0);
            autoShowBanner();
        }
    };

    public static void autoShowBanner() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing before posting keeps at most one pending banner tick and restarts the
                // 20 s countdown on each call.
                mHandler.removeCallbacks(bannerRnnable);
                mHandler.postDelayed(bannerRnnable, 20000);
            }
        });

    }

    public static void showBanner(final int type) {
        // The type is recorded even when a gate below returns early.
        bannerType = type;
        if (!AdManager.isShowAd()) {
            return;
        }

        if (noAds) {
            return;
        }
        AdManager.showBanner();
    }

    public static void hideBanner() {

        Log.i(TAG, "hideBanner");

        if (noAds) {
            return;
        }
        AdManager.hideBanner();
        // Both banner slots are hidden.
        AdManager.hideBanner2();
    }


    public static void showNative(final String unionId) {
        if (!AdManager.isShowAd()) {
            return;
        }

        if (noAds) {
            return;
        }

        // unionId is only logged. The banner is hidden before the AD_5 roll, whether or not the
        // native ad then shows.
        Log.i(TAG, "showNative " + unionId);

        hideBanner();
        showNative();
    }

    private static void showNative() {
        double random = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_ 5>> 信息流1广告展示概率");
        // AD_5 is the percentage chance of the first native slot. For example, at 60 a roll of
        // 75.2 returns without showing.
        int AD_5 = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + AD_5 + "AD_5值为0时，不展信息流1");
        if (AD_5 == 0)
            return;
        Log.i(TAG, "--CustomEvents AD_5: " + AD_5 + " 随机值：" + random);
        if (random > AD_5) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流1");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流1");
        AdManager.showNative(null);
    }

    private static void showNative2() {
        double random = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_8 >> 信息流2广告展示概率");
        // The second native slot has its own AD_8 switch. Its result callbacks are empty, so
        // failure and success need no handling.
        int AD_8 = CustomEvents.getEventSwitch("AD_8");
        Log.i(TAG, "--CustomEvents AD_8: " + AD_8 + " AD_8值为0时，不展信息流2");
        if (AD_8 == 0)
            return;
        Log.i(TAG, "--CustomEvents AD_8: " + AD_8 + " 随机值：" + random);
        if (random > AD_8) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_8, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_8,展示信息流2");
        AdManager.showNative2(new AdCallBack() {
            @Override
            public void showAdFail() {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public static void hideNative() {

        if (noAds) {
            return;
        }
        AdManager.hideNative(0);
        // Closing native slot 0 brings a banner back as type 1, and that banner is still subject
        // to showBanner's gates.
        showBanner(1);
    }


    private static Runnable iconRnnable = new Runnable() {
        @Override
        public void run() {
            showInGameIconAd();
            // Re-arms after each attempt, so icon ads are tried every 45 s after autoIconAd is
            // first called.
            autoIconAd();
        }
    };

    public static void autoIconAd() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.removeCallbacks(iconRnnable);
                mHandler.postDelayed(iconRnnable, 45000);
            }
        });
    }

    public static void showInGameIconAd() {
        if (!AdManager.isShowAd()) {
            return;
        }
        double random = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_5 >> 信息流icon展示概率");
        // Shares the AD_5 switch with the first native slot but rolls separately. The noAds check
        // comes only after the roll.
        int AD_5 = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + AD_5 + " AD_5值为0时，不展信息流2");
        if (AD_5 == 0)
            return;
        Log.i(TAG, "--CustomEvents AD_5: " + AD_5 + " 随机值：" + random);
        if (random > AD_5) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流2");

        if (noAds) {
            return;
        }

        Log.i(TAG, "showInGameIconAd");
        AdManager.showIcon();
    }

    public static void hideIngameIconAd() {

        if (noAds) {
            return;
        }

        Log.i(TAG, "hideIngameIconAd");
        AdManager.hideIcon();
    }

    interface RewardCallBack {
    }

}
