/*
 * Stand-in for the union SDK's splash base activity (an ad service, not rebuilt here): a plain
 * Activity.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;

public class HNSplashActivity extends Activity {
}
