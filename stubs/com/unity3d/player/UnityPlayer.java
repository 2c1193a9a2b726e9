/*
 * Stand-in for the Unity engine's player view (the engine is not rebuilt here): a plain
 * FrameLayout that stacks added views, and a UnitySendMessage that logs the call, since the
 * game's scripts are not here to receive it.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void addViewToPlayer(View view, boolean requestFocus) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void removeViewFromPlayer(View view) {
        removeView(view);
    }

    /**
     * Only logs here, unlike Unity, which calls the named method on the named GameObject with the
     * message.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}
