/*
 * Hosts the Unity player and lays a black full-screen cover with centered text over it; the text's
 * trailing dots cycle every 100 ms until the game calls hideUnitySplash, which removes the cover
 * 500 ms later on the main thread. Lifecycle, new-intent, configuration, activity-result and
 * permission callbacks are forwarded to HNCUnionSDK. Pause and resume also go to AdsManager, and
 * most steps are logged through Logger. The static mActivity holds the latest created instance so
 * static entry points here and in other classes can reach it, so none of them may run before
 * onCreate. A "pet" flag kept in SharedPreferences defaults to true until savePet clears it.
 */
package com.android.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.union.hnu.pub.HNCUnionSDK;
import com.evvario.ad.sdk.AdManager;
import com.evvario.main.AdsManager;
import com.brabedex.android.Logger;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    public static Activity mActivity;
    private static RelativeLayout mSplashContainer;
    private static TextView mTextView;
    static final int HANDLER_MSG_CALLJAVA = 1000;

    /**
     * Bound to the main looper, so the splash animation and removal posted here run on the UI
     * thread whichever thread calls them.
     */
    static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_CALLJAVA:
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private static int loadingCount = 0;
    /**
     * Reposts itself every 100 ms while mSplashContainer is non-null. Nulling the container in
     * hideUnitySplash is the only thing that stops the loop.
     */
    private static void loading(){
        if(mSplashContainer != null){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String[] dian = new String[]{"",".","..","..."};
                    // loadingCount runs 0, 1, 2, 3 and wraps at 4, so the index stays inside the
                    // four-entry array and the text gains zero to three dots in turn.
                    if(loadingCount >= 4){
                        loadingCount = 0;
                    }
                    // A null check, because the cover can already be gone when a queued tick runs.
                    if(mTextView != null)
                        mTextView.setText("请稍候"+dian[loadingCount]);
                    loadingCount++;
                    loading();
                }
            },100);

        }
    }
    public static void hideUnitySplash() {
        // Switching to the UI thread first means this method can be called from Unity's own thread
        // before the delayed removal is queued.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Repeated calls are harmless because the first removal nulls the
                        // container. Nulling it also ends the loading loop on its next tick.
                        if(mSplashContainer!=null){
                            ((ViewGroup)mSplashContainer.getParent()).removeView(mSplashContainer);
                            mSplashContainer = null;
                        }

                    }
                },500);
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so static callers coming from Unity or the ad code find the
        // activity.
        mActivity = this;
        // Loading cover over the Unity view until the game calls hideUnitySplash
        mSplashContainer = new RelativeLayout(this);
        mSplashContainer.setBackgroundColor(Color.BLACK);
        mTextView = new TextView(this);
        mTextView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mSplashContainer.addView(mTextView, textParams);
        // addContentView adds the cover on top of the Unity view already installed by
        // super.onCreate, so it hides the game until removed.
        addContentView(mSplashContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Must follow creation of mSplashContainer, because loading only schedules its first tick
        // while the container is non-null.
        loading();
        HNCUnionSDK.onMainActivityCreate(this);
        AdsManager.init(this);
    }

    private static String getUnityNativeLibraryPath(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        return ai.nativeLibraryDir;
    }

    /**
     * Tries the absolute path first, for example dir and "main" give "dir/libmain.so". It then
     * falls back to a lookup by name. It returns an empty string on success, or a message from
     * logLoadLibMainError when loading fails.
     */
    private static String loadNative(String libDirPath, String libName) {
        String libFilename = "lib" + libName + ".so";
        String libAbsPath = libDirPath + "/" + libFilename;
        try {
            // First try the standard way at an absolute path
            System.load(libAbsPath);
            return "";
        } catch (UnsatisfiedLinkError err0) {
            try {
                // Fall back to loading by library name
                System.loadLibrary(libName);
                return "";
            } catch (UnsatisfiedLinkError err1) {
                return logLoadLibMainError(libAbsPath, err1.toString(), libName);
            }

        } catch (SecurityException err9) {
            return logLoadLibMainError(libAbsPath, err9.toString(), libName);
        }
    }

    /**
     * Builds the failure text from libName and the error's string form.
     */
    private static String logLoadLibMainError(String lib, String err, String libName) {
        return "Failed to load 'lib" + libName + ".so'\n\n" + err;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.log("onRestart");
        HNCUnionSDK.onRestart(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("onStart");
        HNCUnionSDK.onStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("onPause");
        HNCUnionSDK.onPause(this);
        AdsManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        HNCUnionSDK.onResume(this);
        Logger.log("onResume");
        AdsManager.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy");
    }

    @Override
    public void onStop() {
        super.onStop();
        HNCUnionSDK.onStop(this);
        Logger.log("onStop");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNCUnionSDK.onNewIntent(this, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNCUnionSDK.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of the back key is consumed and handed to AdManager.exitGame. The key
        // press and every other key still reach Unity through super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            AdManager.exitGame(MainActivity.this);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    public static void savePet() {
        // Requires mActivity to be set. commit writes synchronously, so a following isPet call
        // sees false.
        SharedPreferences sp = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pet", false);
        editor.commit();

    }
    public static boolean isPet() {
        SharedPreferences sp = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Reads true until savePet has stored false.
        boolean pet = sp.getBoolean("pet", true);
        Log.e("xNative"," diy: " + pet);
        return pet;
    }
}
