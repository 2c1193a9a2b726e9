/*
 * Drives MainActivity on Robolectric's paused main looper, advancing the virtual clock with idle
 * to check several timings: launch hooks, the cover text's dot animation, the splash and banner,
 * and the interstitial roll. It also covers the back-key quit prompt and saved preferences.
 * Results come from exact log lines through Logged.count and from the started-activity queue
 * through started. Since started removes what it reads, each call consumes one intent.
 */
package com.android.main;

import static android.os.Looper.getMainLooper;
import static com.android.main.Logged.AD;
import static com.android.main.Logged.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.GameSplashActivity;
import com.evvario.main.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tag under which HNCUnionSDK logs one line per lifecycle hook call.
     */
    private static final String SDK = "HNCUnionSDK";

    /**
     * Each call moves the clock forward from where the last call left it, so the delays within a
     * test add up.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the next started activity's class name and removes it from the queue, or null when
     * the queue is empty.
     */
    private static String started(MainActivity activity) {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launchCoversTheGameStartsTheSplashAdScreenAndShowsTheBanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // setup runs create, start and resume, so each hook has logged once; the trailing space in
        // the login line is part of the exact match.
        assertEquals(1, count(SDK, "onMainActivityCreate"));
        assertEquals(1, count(SDK, "onResume"));
        assertEquals(1, count(AD, "login onSuccess "));

        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView cover = (TextView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        List<String> dots = Arrays.asList("请稍候", "请稍候.", "请稍候..", "请稍候...");
        idle(100);
        // The animation's phase at 100 ms is not fixed, so the test finds the current index and
        // then expects one step every 100 ms, wrapping after four. From index 2, for example, the
        // next texts are 3, 0, 1, 2 and 3.
        int at = dots.indexOf(cover.getText().toString());
        for (int i = 1; i <= 5; i++) {
            idle(100);
            assertEquals(dots.get((at + i) % 4), cover.getText().toString());
        }

        // The clock now reads 1,900 ms: nothing has started and the reward video is not ready. At
        // 2,000 ms GameSplashActivity starts and both video ads report ready.
        idle(1300);
        assertNull(started(activity));
        assertEquals(0, count(AD, "rewardVideo onAdReady"));
        idle(100);
        assertEquals(GameSplashActivity.class.getName(), started(activity));
        assertEquals(1, count(AD, "rewardVideo onAdReady"));
        assertEquals(1, count(AD, "fullVideo onAdReady"));

        // The banner shows at exactly 20,000 ms after setup: it is still absent at 19,900 ms.
        idle(17_900);
        assertEquals(0, count(AD, "设置banner广告Visibility：true"));
        idle(100);
        assertEquals(1, count(AD, "设置banner广告Visibility：true"));

        // The pause and stop calls reach HNCUnionSDK's hooks, and each logs once.
        controller.pause().stop();
        assertEquals(1, count(SDK, "onPause"));
        assertEquals(1, count(SDK, "onStop"));
    }

    @Test
    public void hideUnitySplashRemovesTheCoverHalfASecondLater() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View cover = content.getChildAt(1);
        TextView text = (TextView) ((ViewGroup) cover).getChildAt(0);

        // The cover is still attached at 499 ms and gone at 500 ms.
        MainActivity.hideUnitySplash();
        idle(499);
        assertSame(content, cover.getParent());
        idle(1);
        assertNull(cover.getParent());
        idle(100);
        // The text does not change over the next second, so removing the cover also stops its dot
        // animation.
        String last = text.getText().toString();
        idle(1000);
        assertEquals(last, text.getText().toString());

        // A second call once the cover is gone does nothing more; content keeps only its first
        // child.
        MainActivity.hideUnitySplash();
        idle(1000);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void interstitialRollRunsEveryAd4SecondsOnlyWhileResumed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The switches are set after setup. The 2 s idle and the started call then drain the
        // launch's splash intent so that it is not counted as a roll.
        CustomEvents.initCustomEvents("{\"AD_7\": 1, \"AD_3\": 100, \"AD_4\": 30}");
        idle(2000);
        started(activity);

        // The first roll comes 90,000 ms after the switches were set and the next one 30 s later,
        // the AD_4 value, each starting GameSplashActivity.
        idle(87_900);
        assertNull(started(activity));
        idle(100);
        assertEquals(GameSplashActivity.class.getName(), started(activity));
        idle(29_900);
        assertNull(started(activity));
        idle(100);
        assertEquals(GameSplashActivity.class.getName(), started(activity));

        // No roll starts while the activity is paused. After resuming, 30 s bring exactly one, so
        // rolls missed during the pause are not made up.
        controller.pause();
        idle(120_000);
        assertNull(started(activity));
        controller.resume();
        idle(30_000);
        assertEquals(GameSplashActivity.class.getName(), started(activity));
        assertNull(started(activity));
    }

    @Test
    public void backReleasedAsksToQuitAndCancelKeepsTheGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A key press alone shows no dialog; the quit prompt comes on release.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // idle runs anything the key handling posted before the dialog is looked up.
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The negative button is the 取消 button set in HNCUnionSDK.quit, whose listener gets
        // onCancel; the dialog closes and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedFlagsChangeOnceSavedAndStayInData() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The defaults are pet=true and lock_type=2. Each save flips the value read back at once
        // and writes it to the private preferences file named data.
        assertTrue(MainActivity.isPet());
        MainActivity.savePet();
        assertFalse(MainActivity.isPet());

        assertEquals(2, AdsManager.getLockType());
        AdsManager.saveLockType();
        assertEquals(1, AdsManager.getLockType());

        SharedPreferences data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        assertFalse(data.getBoolean("pet", true));
        assertEquals(1, data.getInt("lock_type", 0));
    }
}
