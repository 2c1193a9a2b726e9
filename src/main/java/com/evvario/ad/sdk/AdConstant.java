/*
 * Holds the fixed strings the ad manager passes to the SDK: one placement ID per ad format and
 * slot, plus an app key.
 */
package com.evvario.ad.sdk;

public class AdConstant {

    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    //-------游戏启动屏信息--------//
    public static final String AD_SPLASH_ID= "1000009066";
    //-------激励视频------------//
    public static final String AD_REWARDVIDEO_1= "1000009068";
    /**
     * Equal to AD_REWARDVIDEO_1, so both reward-video slots in AdManager load and reload the same
     * placement.
     */
    public static final String AD_REWARDVIDEO_2= "1000009068";
    //------全屏视频信息----------------------//
    public static final String AD_FULLVIDEO_ID= "1000009063";
    //-------插页信息------------------------//
    public static final String AD_INTERSTITIAL_ID_1 = "1000009069";
    /**
     * Both extra interstitial IDs repeat the value of AD_INTERSTITIAL_ID_1.
     */
    public static final String AD_INTERSTITIAL_ID_2 = "1000009069";
    public static final String AD_INTERSTITIAL_ID_3 = "1000009069";
    //----------横幅广告------------------//
    public static final String AD_BANNER_ID_1 = "1000009065";
    public static final String AD_BANNER_ID_2 = "1000009065";
    //----------原生信息流广告信息------------------//
    public static final String AD_FEED_ID_1 = "1000009067";
    public static final String AD_FEED_ID_2 = "1000009067";
    //----------icon广告信息流广告------------------//
    public static final String AD_ICON_FEED_ID = "1000006274";
}
