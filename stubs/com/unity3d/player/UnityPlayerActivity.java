/*
 * Stand-in for the Unity engine's host activity (the engine is not rebuilt here): it only makes
 * the player view and sets it as the content view, so the project's activities can run.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    /**
     * Unity's activity also forwards pause, resume and destroy to the player; this one does not.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
