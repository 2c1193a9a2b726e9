/*
 * Stand-in for the union SDK's ad object (an ad service, not rebuilt here). No ad is fetched:
 * loadAd makes it ready at once, showAd shows it, and a full-screen ad closes by itself after
 * VIEW_MILLIS as a viewer would, a rewarded video after earning its reward. Callbacks are posted
 * to the main looper, as the SDK reports them.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    private static final long VIEW_MILLIS = 5000;

    private final IHNAdListener mListener;
    private final HNAdType mType;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady = false;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        mListener = listener;
        mType = type;
    }

    public void loadAd(String id) {
        Log.i(TAG, mType + " loadAd " + id);
        mReady = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdReady();
            }
        });
    }

    public void showAd(String id) {
        if (!mReady) {
            loadAd(id);
        }
        Log.i(TAG, mType + " showAd " + id);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
            }
        });
        if (mType == HNAdType.BANNER || mType == HNAdType.FEED) {
            return;
        }
        mReady = false;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mType == HNAdType.REWARDVIDEO) {
                    mListener.onAdReward();
                }
                mListener.onAdDismissed();
            }
        }, VIEW_MILLIS);
    }

    public boolean isReady() {
        return mReady;
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, mType + " visible " + visible);
    }
}
