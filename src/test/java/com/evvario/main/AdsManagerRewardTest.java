package com.evvario.main;

import static android.os.Looper.getMainLooper;
import static com.android.main.Logged.AD;
import static com.android.main.Logged.REWARD_FAIL;
import static com.android.main.Logged.REWARD_SUCCESS;
import static com.android.main.Logged.UNITY;
import static com.android.main.Logged.count;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.android.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The reward's 3 s throttle counts the wall clock, and its ad is loaded once per process: the
 * whole sequence is one test.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerRewardTest {
    @Test
    public void rewardFailsBeforeTheAdIsReadyIsThrottledThenSucceeds() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();

        AdsManager.showReward();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, count(UNITY, REWARD_FAIL));
        assertEquals(1, count(AD, "rewardVideo onAdReady"));

        AdsManager.showReward();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, count(UNITY, REWARD_FAIL));
        assertEquals(0, count(UNITY, REWARD_SUCCESS));

        Thread.sleep(3001);
        AdsManager.showReward();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, count(AD, "rewardVideo onAdShow"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, count(UNITY, REWARD_SUCCESS));
        assertEquals(1, count(UNITY, REWARD_FAIL));
    }
}
