/*
 * Runs the rewarded-video path end to end against HNAd. A request before the ad is ready sends
 * fail to Unity and starts a load. A request within 3 s of the previous one is dropped and sends
 * Unity nothing. A later request shows the ad, which HNAd rewards and closes after 5 s. The test
 * ends with a direct call on the second slot.
 */
package com.evvario.main;

import static android.os.Looper.getMainLooper;
import static com.android.main.Logged.AD;
import static com.android.main.Logged.REWARD_FAIL;
import static com.android.main.Logged.REWARD_SUCCESS;
import static com.android.main.Logged.UNITY;
import static com.android.main.Logged.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.main.MainActivity;
import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.RewardCallback;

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
    public void rewardFailsBeforeTheAdIsReadyIsThrottledThenSucceedsInEitherSlot() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();

        // Only already-due tasks run, so the launch's delayed 2 s load has not happened. The ready
        // line comes from the load that this failed request starts.
        AdsManager.showReward();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, count(UNITY, REWARD_FAIL));
        assertEquals(1, count(AD, "rewardVideo onAdReady"));

        // The ad is ready, but this call falls within 3 s of the last one. Six seconds of looper
        // time bring neither success nor a second fail, because idling does not move the wall
        // clock.
        AdsManager.showReward();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, count(UNITY, REWARD_FAIL));
        assertEquals(0, count(UNITY, REWARD_SUCCESS));

        // 3,001 ms of real sleep passes the throttle, which reads the wall clock.
        Thread.sleep(3001);
        AdsManager.showReward();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, count(AD, "rewardVideo onAdShow"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, count(UNITY, REWARD_SUCCESS));
        // The fail count is still 1, so the success path does not also report fail.
        assertEquals(1, count(UNITY, REWARD_FAIL));

        boolean[] closedWithReward = {false};
        // The second slot closes with b true after HNAd's 5 s view and reward.
        AdManager.showRewardVideoAd2(AdConstant.AD_REWARDVIDEO_2, new RewardCallback() {
            @Override
            public void onClose(boolean b) {
                closedWithReward[0] = b;
            }

            @Override
            public void onFail() {
            }
        });
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(closedWithReward[0]);
    }
}
