/*
 * Static ad coordinator for one activity, stored by init; every show and hide method and the
 * lock-type accessors use mActivity, so init must come first. Ad calls are moved to the UI thread.
 * A self-rescheduling runnable shows an interstitial every timer seconds while the app is resumed.
 * Rewarded ad results go to JavaUnity, which reports them to native code and Unity.
 */
package com.evvario.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.evvario.ad.AdInterface;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;
import com.brabedex.android.JavaUnity;
import com.unity3d.player.UnityPlayer;

public class AdsManager {
    private static Activity mActivity;

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that first loads
     * this class.
     */
    private static Handler mHandler = new Handler();
    /**
     * Interval in seconds. It starts at 90 and is refreshed from the remote switch each time the
     * runnable fires.
     */
    private static int timer = 90;
    private static Runnable interRunnable = new Runnable()
    {
        public void run()
        {
            // A switch value of 0 falls back to 90 seconds. With AD_4 = 45, the next interstitial
            // is posted 45000 ms later.
            timer = CustomEvents.getEventSwitch("AD_4");
            if (timer == 0) timer = 90;
            Log.i("xNative_CustomEvents", "--CustomEvents AD_4 游戏中每n秒展示插屏3");
            Log.i("xNative_CustomEvents", "--CustomEvents AD_4: " + timer + " AD_4值为0时，默认90秒展示插屏");
            AdInterface.ShowInterstitial("3-2");
            mHandler.postDelayed(this,timer * 1000);
        }
    };

    public static void init(final Activity activity){
        mActivity = activity;
        AdManager.init(mActivity, new AdCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void showAdFail() {

            }
        });
        // The splash is requested two seconds after init, and its start time is recorded just
        // before the request. The banner is shown immediately, without waiting.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsManager.showSplashTime = System.currentTimeMillis();
                AdManager.showSplash();
            }
        },2000);
        AdInterface.autoShowBanner();
    }
    public static void initSDK(Application app){
    }
    public static boolean isPause = false;

    public static void onResume(){
        // Removing first ensures repeated resumes never leave two chains running. The delay uses
        // the last interval read from the switch.
        mHandler.removeCallbacks(interRunnable);
        mHandler.postDelayed(interRunnable, timer * 1000);
    }
    public static void onPause(){
        mHandler.removeCallbacks(interRunnable);
    }
    private static long showSplashTime = 0;
    /**
     * Sends "autoShwo" to the Unity Player object, then calls autoShwo, which has an empty body.
     */
    private static Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            UnityPlayer.UnitySendMessage("Player","ActivateBoosterTxt","autoShwo");
            autoShwo();
        }
    };
    /**
     * Always writes 1. Because getLockType defaults to 2, a 2 means the value was never saved.
     */
    public static void saveLockType(){
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("lock_type", 1);
            editor.commit();
    }
    public static int getLockType(){
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("lock_type",2);
    }
    public static void autoShwo(){
    }

    public static void showReward(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.ShowRewardedVideo(new RewardCallback() {
                    @Override
                    public void onClose(boolean b) {
                        // true means the reward was earned; a close without reward and onFail both
                        // report failure.
                        if (b){
                            JavaUnity.RewardCallBackSeccess();
                        }else {
                            JavaUnity.RewardCallBackFail();
                        }
                    }

                    @Override
                    public void onFail() {
                        JavaUnity.RewardCallBackFail();
                    }
                });
            }
        });
    }

    public static void showBanner(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static void hideBanner(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    public static void showNativeBanner(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.showNative("");
            }
        });
    }
    public static void hideNativeBanner(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.hideNative();
            }
        });
    }
    public static void showInterstitial(final int index){
        Log.i("xNative","-----showInterstitial "+index);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only indices 0, 1 and 2 map to placements. Any other index is logged above but
                // shows nothing.
                if(index==0) AdInterface.ShowInterstitial("1");
                else if(index==1) AdInterface.ShowInterstitial("1-1");
                else if(index==2) AdInterface.ShowInterstitial("2");
            }
        });
    }
}
