/*
 * Stand-in for the union SDK's splash manager (an ad service, not rebuilt here): a shown splash
 * reports onAdShow and, SPLASH_MILLIS later, onAdDismissed to the listener given to createSplash.
 */
package com.hn.union.ad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {
    private static final long SPLASH_MILLIS = 3000;
    private static final HNSplashMgr sInstance = new HNSplashMgr();
    private IHNAdListener mListener;

    public static HNSplashMgr getInstance() {
        return sInstance;
    }

    public void createSplash(IHNAdListener listener) {
        mListener = listener;
    }

    public void showSplash(String id) {
        final IHNAdListener listener = mListener;
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, SPLASH_MILLIS);
    }
}
