/*
 * Splash activity that registers an ad listener with the shared splash manager and then requests
 * the splash with a fixed ad ID. The listener must be in place before showSplash, so that the
 * failure and dismissal callbacks can close the activity. The other events are only logged.
 */
package com.evvario.ad.sdk;

import android.os.Bundle;
import android.util.Log;

import com.brarenex.sh.R;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class GameSplashActivity extends HNSplashActivity {
    private static final String TAG = GameSplashActivity.class.getSimpleName()+"xNative:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError error) {
                Log.i(TAG, "splash onAdFailed: " + error.toString());
                // Closing on failure keeps the user from waiting on an empty splash layout.
                finish();
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
                finish();
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        });
        showSplash();
    }

    private void showSplash()
    {
        HNSplashMgr.getInstance().showSplash("YOUR_SPLASH_AD_ID");
    }
}
