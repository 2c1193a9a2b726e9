/*
 * Game activity that lays a cover image over the Unity player and removes it after three seconds,
 * calls native onShield at creation, and manages a static looping background track. Pausing
 * cancels the pending removal and releases the player. Resuming reposts the removal and restarts
 * music only when first is true. Because player and assetManager are static, every instance of
 * this activity shares one MediaPlayer.
 */
package com.brabedex.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;

public class UnityGameActivity extends UnityPlayerActivity {
    static final int HANDLER_MSG_CALLJAVA = 1000;
    ImageView imageView;
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Helper.test();
        }
    };
    public static boolean first;
    private static MediaPlayer player;
    private static AssetManager assetManager;
    /**
     * Reuses an existing player, or builds one from the asset aa.mp3. After the first full play,
     * the completion listener restarts playback and turns looping on, so later plays repeat
     * without further callbacks.
     */
    public static void startMusic(Context context) {
        try {
            if (player != null) {
                player.start();
            } else {
                player = new MediaPlayer();
                assetManager = context.getAssets();
                AssetFileDescriptor afd = assetManager.openFd("aa.mp3");
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                player.prepare();
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        player.start();
                        player.setLooping(true);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field lets the next startMusic build a fresh player. The context is not used.
     */
    public static void stopMusic(Context context) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Cover image shown over the player for the first seconds
        imageView = new ImageView(this);
        int value;
        // The drawable is picked by orientation once, at creation; a later rotation does not swap
        // it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            value = R.drawable.hhw;
        } else {
            value = R.drawable.hhh;
        }

        imageView.setImageResource(value);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mUnityPlayer.addViewToPlayer(imageView, false);
        handler.postDelayed(runnable, 3000);
        Helper.onShield();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the cover from being removed while paused. onResume posts the removal again, so
        // the cover stays for three more seconds after each resume.
        handler.removeCallbacks(runnable);
        try {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        } catch (Exception e){

        }

    }
    //自定义一个Runnable
    private Runnable runnable =new Runnable(){
        @Override
        public void run() {
            if (imageView!=null) {
                mUnityPlayer.removeViewFromPlayer(imageView);
            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        if (imageView != null) {
            // imageView is never cleared, so this posts on every resume, even after the cover is
            // already gone.
            handler.postDelayed(runnable,3000);
        }
        if(first){
            startMusic(UnityGameActivity.this);
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        try {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        } catch (Exception e){

        }

    }

    /**
     * Unlike startMusic, this sets no completion listener, so the track plays once without
     * looping.
     */
    public void prepareMusic() {
        player = new MediaPlayer();
        assetManager = getAssets();
        try {
            AssetFileDescriptor afd = assetManager.openFd("aa.mp3");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
