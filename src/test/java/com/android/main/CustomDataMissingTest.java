/*
 * Points the custom data read at a missing file, launches MainActivity, and checks that 20 s after
 * an interstitial request neither the banner nor an interstitial has appeared. A rewarded video
 * still reaches Unity as a success. The system property is cleared after the test so that later
 * launches read the default file again.
 */
package com.android.main;

import static android.os.Looper.getMainLooper;
import static com.android.main.Logged.AD;
import static com.android.main.Logged.REWARD_SUCCESS;
import static com.android.main.Logged.UNITY;
import static com.android.main.Logged.count;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evvario.main.AdsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A launch whose custom data can't be read; its own JVM, since switches once read stay.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDataMissingTest {
    @After
    public void restore() {
        System.clearProperty("union.customData");
    }

    @Test
    public void unreadableCustomDataTurnsOffAllAdsButTheRewardedVideo() {
        // HNCUnionSDK.requestCustomData reads this path, gets an IOException and calls onFail, so
        // every switch stays at 0.
        System.setProperty("union.customData", "target/no-such-custom-data.json");
        Robolectric.buildActivity(MainActivity.class).setup();

        AdsManager.showInterstitial(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Both counts use AdsManager's log lines and must be exact matches, so a line with any
        // other text does not count.
        assertEquals(0, count(AD, "设置banner广告Visibility：true"));
        assertEquals(0, count(AD, "interstitial onAdShow"));

        AdsManager.showReward();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The success arrives after HNAd's 5 s viewing time, at which point the reward and the
        // dismissal are posted.
        assertEquals(1, count(UNITY, REWARD_SUCCESS));
    }
}
