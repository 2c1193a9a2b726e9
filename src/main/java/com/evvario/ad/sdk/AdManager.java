/*
 * Wraps the union ad SDK in static methods the game calls to load, show and hide ads, with all
 * state in static fields shared by every caller. init keeps the activity, builds the ad objects
 * through initAd, starts a login and requests custom data that CustomEvents parses, and the
 * caller's AdCallBack hears whether that request worked. Each HNAd listener turns SDK events into
 * static flags (wanted visibility, video showing, reward earned, last show time) that the show
 * methods read before acting. Video ads reload after dismissal, and video show requests are
 * throttled to one per three seconds per slot.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdManager {
    private final static String TAG = "AdsManager-xNative";
    /**
     * Bound to the looper of whichever thread first loads this class, so that thread must have a
     * Looper; every delayed load and timer posted here runs on it.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());

    private static Activity mActivity;

    private static HNAd bannerAd;
    private static HNAd bannerAd2;
    private static HNAd interstitialAd;
    private static HNAd rewardVideoAd;
    private static HNAd rewardVideoAd_2;
    private static HNAd fullVideoAd;
    private static HNAd feedAd;
    private static HNAd feedAd_2;
    private static HNAd iconfeedAd;

    /**
     * Visibility the game last asked for; the ready callbacks read these to hide a freshly loaded
     * ad the game has not asked to show.
     */
    private static boolean mBannerIsShow = false;
    private static boolean mBannerIsShow2 = false;
    private static boolean mFeedIsShow = false;
    private static boolean mFeedIsShow2 = false;
    /**
     * Set by the reward event during a view and passed to onClose on dismissal; cleared at each
     * show so an earlier view's reward is not counted again.
     */
    private static boolean canReward = false;
    private static boolean canReward2 = false;
    private static boolean mInfeedIsShow = false;
    /**
     * Shared by the first reward slot and the full-screen video: true from their onAdShow to their
     * onAdDismissed, and while true showFullVideoAd and showInterstitialAd return at once.
     */
    private static boolean rewardAndFullVideoShow = false;
    private static boolean rewardAndFullVideoShow2 = false;
    private static String cur_interstitial_id;
    /**
     * Millisecond time of the latest interstitial or video onAdShow; 0 until one happens, and
     * canShowInster2 measures its cool-down from it.
     */
    private static long lastTime = 0;
    /**
     * One pending result receiver per reward slot; a new show request replaces it, and the
     * listener clears it after delivering onFail or onClose.
     */
    private static RewardCallback mRewardCallback;
    private static RewardCallback mRewardCallback2;
    private static AdCallBack nativeAdCallBack = null;
    private static AdCallBack nativeAdCallBack2 = null;
    private static int eventSwitchTime;
    private static boolean isInterstitialAdShow = false ;

        /**
         * initAd runs first so every ad object exists before the login and custom-data requests
         * are made. adCallBack must not be null, since both outcomes of the request call it.
         */
        public static void init(Activity activity, AdCallBack adCallBack) {
            mActivity = activity;
            initAd(activity);
            login(activity);

            requestCustomData(mActivity, new IHNCustomListener() {

            @Override
            public void onSuccess(String msg) {

                Log.i(TAG, "requestCustomData onSuccess: " + msg);
                // Custom data is parsed before the caller is notified, so getEventSwitch reads
                // made from onSuccess onward (AD_3, AD_4, AD_7) use the fetched values.
                CustomEvents.initCustomEvents(msg);

                Log.i(TAG, "requestCustomData onSuccess AD_1 mSwitch: " + CustomEvents.getEventSwitch("AD_1"));
                adCallBack.onSuccess();
            }

            @Override
            public void onFail(String s) {
                Log.i(TAG, "requestCustomData onFail: " + s);
                adCallBack.showAdFail();
            }
        });

        initTD();
    }
    public  static  void requestCustomData( final Activity activity, IHNCustomListener iHNCustomListener){

        HNCUnionSDK.requestCustomData(activity,iHNCustomListener);
    }
    //展示启动屏幕
    public static  void  showSplash(){
        // Does nothing until init has stored an activity; otherwise starts GameSplashActivity from
        // the UI thread.
        if(mActivity!=null){
            mActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    Intent i = new Intent();
                    i.setClass(mActivity, GameSplashActivity.class);
                    mActivity.startActivity(i);
                }
            });
        }
    }
    /**
     * Each ad is built only while its field is null, so calling this again skips existing ads
     * instead of recreating or reloading them. Banner and feed start loading at once, the video
     * formats 2000 ms later through mHandler, and the interstitial is not preloaded.
     */
    public static void initAd(final Activity activity) {
        if (bannerAd == null) {
            bannerAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "banner onAdFailed: " + hnAdError.toString());

                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // A banner that becomes ready before the game called showBanner is hidden:
                    // mBannerIsShow is false, so this calls setBannerShow(false). After showBanner
                    // the flag is true and the banner is left alone.
                    if (!mBannerIsShow) {
                        AdManager.setBannerShow(mBannerIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    mBannerIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
            loadBanner();
        }
        if (interstitialAd == null) {
            interstitialAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // Together with rewardAndFullVideoShow this keeps showInterstitialAd from
                    // stacking a second interstitial; failure or dismissal clears it again.
                    isInterstitialAdShow = true;
                    lastTime = System.currentTimeMillis();

                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");

                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;

                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }
        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    lastTime = System.currentTimeMillis();
                    rewardAndFullVideoShow = true;
                    // A fresh view starts unrewarded; only a later onAdReward sets canReward.
                    canReward = false;
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + hnAdError.toString());
                    // Covers load failures too. The callback is null while no show waits for a
                    // result, so a failed reload reports nothing.
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                        mRewardCallback = null;
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");

                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    rewardAndFullVideoShow = false;

                    if (mRewardCallback != null) {
                        // Delivers whether the reward event arrived during this view, then drops
                        // the callback and the flag before reloading slot 1's fixed ID for the
                        // next request.
                        mRewardCallback.onClose(canReward);
                        mRewardCallback = null;
                    }
                    canReward = false;
                    if (rewardVideoAd != null) {
                        rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
                    }

                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    canReward = true;
                }
            }, HNAdType.REWARDVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            }, 2000);
        }
        // The second reward slot: the same rules with its own flags, callback and ad ID.
        if (rewardVideoAd_2 == null) {
            rewardVideoAd_2 = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo2 onAdShow");
                    lastTime = System.currentTimeMillis();
                    rewardAndFullVideoShow2 = true;
                    canReward2 = false;
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "rewardVideo2 onAdFailed: " + hnAdError.toString());
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                        mRewardCallback2 = null;
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo2 onAdDismissed");
                    rewardAndFullVideoShow2 = false;
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onClose(canReward2);
                        mRewardCallback2 = null;
                    }
                    canReward2 = false;
                    rewardVideoAd_2.loadAd(AdConstant.AD_REWARDVIDEO_2);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo2 onAdReward");
                    canReward2 = true;
                }
            }, HNAdType.REWARDVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd2();
                }
            }, 2000);
        }



//---------------全屏视频--------------------------//
        if (fullVideoAd == null) {
            fullVideoAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    // Sets the same flag as the first reward slot, so a full-screen video also
                    // blocks interstitials and further full-screen shows, and dismissing either
                    // kind of video clears it.
                    rewardAndFullVideoShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "fullVideo onAdFailed: " + hnAdError.toString());

                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");

                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (fullVideoAd != null) {
                        fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                    }

                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);


            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFullVideoAd();
                }
            }, 2000);


        }


        //原生feed广告
        if (feedAd == null) {
            feedAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow( ) {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());

                    // Failures reach the game only while it wants the feed shown (mFeedIsShow
                    // true); a failure during the initial hidden load is only logged.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Same rule as the banner: a ready feed is hidden unless showNative already
                    // set mFeedIsShow.
                    if (!mFeedIsShow) {
                        AdManager.setFeedShow(mFeedIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
            loadFeedAd();

        }
    }
   
    public static void loadFeedAd2() {
        Log.i(TAG, "加载展示feed2广告----> " + AdConstant.AD_FEED_ID_2);
        if (feedAd_2 != null) {
            feedAd_2.loadAd(AdConstant.AD_FEED_ID_2);
            feedAd_2.showAd(AdConstant.AD_FEED_ID_2);
        }
    }
    public static void loadFeedAd() {
        Log.i(TAG, "加载并展示feed广告----> " + AdConstant.AD_FEED_ID_1);
        if (feedAd != null) {
            // loadAd and showAd are issued back to back; whether the result stays visible is then
            // decided by onAdReady and setFeedShow.
            feedAd.loadAd(AdConstant.AD_FEED_ID_1);
            feedAd.showAd(AdConstant.AD_FEED_ID_1);
        }
    }
    public static void showNative(AdCallBack adCallBack) {
        // Stores the callback the feed's onAdFailed uses, then marks the feed wanted and visible;
        // the callback is never cleared here, only replaced by the next call.
        nativeAdCallBack = adCallBack;
        setFeedShow(true);
    }
    public static void showNative2(AdCallBack adCallBack) {
        nativeAdCallBack2 = adCallBack;
        setFeedShow2(true);
    }
    public static void setFeedShow2(boolean show) {
        mFeedIsShow2 = show;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + show);
            feedAd_2.setVisibility(show);
        }
    }

    public static void setFeedShow(boolean show) {
        // The wish is stored even when feedAd is null, so the feed's onAdReady still honours it
        // once the ad exists.
        mFeedIsShow = show;
        if (feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + show);
            feedAd.setVisibility(show);
        }
    }

    public static void hideNative(int index) {
        // 1 hides the first feed, 2 the second, 0 both; any other index does nothing.
        if (index == 1) {
            setFeedShow(false);
        } else if (index == 2) {
            setFeedShow2(false);
        } else if (index == 0) {
            setFeedShow(false);
            setFeedShow2(false);
        }
    }

    // 全屏视频
    public static void loadFullVideoAd() {

        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> " + AdConstant.AD_FULLVIDEO_ID);
            fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);

        }
    }

    public static void showFullVideoAd() {
        // Returns while a full-screen video or the first reward slot is on screen, then throttles:
        // mFullVideoTime 0 means never tried, so the first call passes. A call at 10,000 ms stores
        // 10,000; one at 12,000 ms (diff 2,000) is dropped; one at 13,001 ms (diff 3,001)
        // proceeds.
        if (rewardAndFullVideoShow  ) return;
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - mFullVideoTime;
        boolean is3s = 0 == mFullVideoTime || diffTime > 3000;
        if (is3s) {
            // The mark is set before readiness is checked, so a call that only triggers a load
            // also starts a new three-second window.
            mFullVideoTime = nowTime;
            if (fullVideoAd != null) {
                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd(AdConstant.AD_FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    // This format has no callback, so a not-ready ad just starts a load and the
                    // call has no visible result.
                    fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                }
            }
        }
    }
    /**
     * Millisecond times of the last request that passed each throttle; 0 until the first one.
     */
    private static long mFullVideoTime = 0;
    private static long mRewardVideoTime = 0;
    private static long mRewardVideoTime2 = 0;
    public static void loadRewardVideoAd() {
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_1);
            rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
        }
    }
    public static void showRewardVideoAd(String rewardId, RewardCallback callback) {
        // The callback is stored before the throttle, so a call within three seconds of the last
        // one replaces the pending callback but gets no answer from this call; only a later slot 1
        // event can answer it.
        mRewardCallback = callback;
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - mRewardVideoTime;
        boolean is3s = 0 == mRewardVideoTime || diffTime > 3000;
        if (is3s) {
            mRewardVideoTime = nowTime;
            if (rewardVideoAd != null) {
                // Shows with the caller's rewardId, while the reload after dismissal always uses
                // AD_REWARDVIDEO_1.
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    canReward = false;
                    rewardVideoAd.showAd(rewardId);

                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    // Not ready: the caller hears onFail at once, then a load with the same ID
                    // starts so a later request may find the ad ready.
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                        mRewardCallback = null;
                    }
                    rewardVideoAd.loadAd(rewardId);
                }
            } else {
                if (mRewardCallback != null) {
                    mRewardCallback.onFail();
                }
            }
        }
    }

    public static void showRewardVideoAd2(String rewardId, RewardCallback callback) {
        // Same flow as showRewardVideoAd but on slot 2, with mRewardVideoTime2, canReward2 and
        // mRewardCallback2, so the two slots throttle and report independently.
        mRewardCallback2 = callback;
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - mRewardVideoTime2;
        boolean is3s = 0 == mRewardVideoTime2 || diffTime > 3000;
        if (is3s) {
            mRewardVideoTime2 = nowTime;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    canReward2 = false;
                    rewardVideoAd_2.showAd(rewardId);

                } else {
                    Log.i(TAG, "reward video2 ad is not ready");
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                        mRewardCallback2 = null;
                    }
                    rewardVideoAd_2.loadAd(rewardId);
                }
            } else {
                if (mRewardCallback2 != null) {
                    mRewardCallback2.onFail();
                }
            }
        }
    }

    public static void loadRewardVideoAd2() {
        if (rewardVideoAd_2 != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_2);
            rewardVideoAd_2.loadAd(AdConstant.AD_REWARDVIDEO_2);
        }
    }

    // 插页

    public static void autoShowInterstitialAd() {
        // Reads AD_3 as a delay in seconds and posts the shared run after it; AD_3 = 30 gives 30 *
        // 1000 = 30,000 ms. Each call queues another post of the same runnable.
        eventSwitchTime = CustomEvents.getEventSwitch("AD_3");
        mHandler.postDelayed(run, eventSwitchTime * 1000);
    }

    public static void stopAutoInterstitialAd() {
        // removeCallbacks drops every pending post of run, however many autoShowInterstitialAd
        // queued.
        mHandler.removeCallbacks(run);
    }

    private static boolean isPause = false;
    private static Runnable run = new Runnable() {
        @Override
        public void run() {
        }
    };


    public static boolean canShowInster2() {
        // Whole seconds since lastTime are compared with AD_4. With AD_4 = 30, a show 20 s ago
        // gives 20 >= 30, false; 45 s ago gives true. Before any show lastTime is 0, so the
        // elapsed count is very large and the check passes.
        int coolTime = CustomEvents.getEventSwitch("AD_4");
        int curCoolTime = (int) ((System.currentTimeMillis() - AdManager.getLastTime()) / 1000);
        Log.i(AdManager.TAG, "--CustomEvents AD_4 >> " + "展示插屏冷却时间默认30s" + " coolTime：" + coolTime + " 当前冷却时间: " + curCoolTime);
        return curCoolTime >= coolTime;
    }

    public static void showInterstitialAd(String id) {
        // Returns while the shared video flag or an interstitial is showing; neither isReady nor
        // canShowInster2 is consulted before showAd.
        if ( rewardAndFullVideoShow)return;
        if (isInterstitialAdShow) return;
        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            interstitialAd.showAd(id);
        }

    }

    // 横幅广告

    private static void autoShowBanner() {
        // Hops to the UI thread, which schedules setBannerShow(true) 30 s later on mHandler; the
        // timer itself runs on mHandler's looper thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.setBannerShow(true);
                    }
                }, 30 * 1000);
            }
        });

    }

    public static void hideBanner() {
        // Hides both banner slots, while showBanner shows only the first.
        setBannerShow(false);
        hideBanner2();
    }

    public static void showBanner() {
        setBannerShow(true);
    }

    public static void hideBanner2() {
        setBannerShow2(false);
    }

    public static void showBanner2() {
        setBannerShow2(true);
    }

    private static void loadBanner() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> " + AdConstant.AD_BANNER_ID_1);
            // Calls showAd rather than loadAd; the banner's onAdReady then hides it unless
            // showBanner has set mBannerIsShow.
            bannerAd.showAd(AdConstant.AD_BANNER_ID_1);
        }
    }

    private static void loadBanner2() {
        if (bannerAd2 != null) {
            Log.i(TAG, "加载并banner2----> " + AdConstant.AD_BANNER_ID_1);
            bannerAd2.showAd(AdConstant.AD_BANNER_ID_1);
        }
    }

    public static void setBannerShow(boolean show) {
        // The wish is recorded even when bannerAd is null, and the banner's onAdReady reads it to
        // decide whether to hide a newly ready banner.
        mBannerIsShow = show;
        if (bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + show);
            bannerAd.setVisibility(show);
        }
    }

    public static void setBannerShow2(boolean show) {
        mBannerIsShow2 = show;
        if (bannerAd2 != null) {
            Log.i(TAG, "设置banner2广告Visibility：" + show);
            bannerAd2.setVisibility(show);
        }
    }

    public static long getLastTime() {
        return lastTime;
    }

    public static void showIcon() {
        // 显示，若需隐藏设置 false
        setInfeedShow(true);
    }

    public static void loadInfeedAd() {
        if (iconfeedAd != null) {
            Log.i(TAG, "加载并展示贴片----> " + AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.loadAd(AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.showAd(AdConstant.AD_ICON_FEED_ID);
        }
    }

    public static void setInfeedShow(boolean show) {
        mInfeedIsShow = show;
        if (iconfeedAd != null) {
            Log.i(TAG, "设置infeedicon广告Visibility：" + show);
            iconfeedAd.setVisibility(show);
        }
    }

    public static void hideIcon() {
        setInfeedShow(false);
    }

  public  static  void login(final Activity activity)
    {
        // Both outcomes are only logged; nothing here stores the UserInfo or makes init wait on
        // the result.
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                //登录成功
                Log.i(AdManager.TAG, "login onSuccess ");


            }

            @Override
            public void onFailure(String errMsg) {
                //登录错误
                Log.i(AdManager.TAG, "login onFailure errMsg=" + errMsg);

            }
        });
    }

    //是否展示广告:如果展示广告，则为：true
    public static boolean isShowAd () {
        // AD_7 of 0 returns false; any other value, negative included, returns true, so the answer
        // depends on the custom data init fetched.
        int switchStatus = CustomEvents.getEventSwitch("AD_7");
        Log.i(AdManager.TAG, "--CustomEvents AD_7: " + switchStatus + " AD_7值为0时，除激励视频以外所有广告关");
        return  switchStatus != 0;

    }

    public static void exitGame(final Activity activity) {

        Log.i(TAG, "--CustomEvents exitGame");
        // The SDK's quit flow runs on the UI thread; onQuit finishes the activity and ends the
        // process, while onCancel leaves the game running.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HNCUnionSDK.quit(activity, new IHNQuitResultListener() {
                    @Override
                    public void onQuit() {
                        //退出游戏
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }
    // TD统计相关
    private static void initTD() {


    }

    public static void onPause() {


    }


    public static void onResume() {


    }

}
