/*
 * Each test launches MainActivity and idles 2 s so the launch's timed work has run. It then sets
 * switches directly and calls AdsManager's entry points, reading results from AdsManager's log. In
 * these tests index 0 shows a full video, 1 an interstitial, 2 a feed ad and 3 nothing. The native
 * banner swaps the banner for the feed ad and back.
 */
package com.evvario.main;

import static android.os.Looper.getMainLooper;
import static com.android.main.Logged.AD;
import static com.android.main.Logged.count;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.android.main.MainActivity;
import com.evvario.ad.sdk.CustomEvents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private static final String INTERSTITIAL_SHOWN = "interstitial onAdShow";
    private static final String FULL_VIDEO_SHOWN = "fullVideo onAdShow";
    private static final String FEED_SHOWN = "设置feed广告Visibility：true";

    @Before
    public void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(2000);
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> visibilityLogged(Runnable call) {
        // Lines logged before the call are skipped by position, since ShadowLog keeps the whole
        // test's log; only lines starting with 设置, the visibility lines, are kept, in order.
        int from = ShadowLog.getLogsForTag(AD).size();
        call.run();
        shadowOf(getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AD);
        return logs.subList(from, logs.size()).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith("设置")).collect(Collectors.toList());
    }

    @Test
    public void interstitialIndexesShowTheirAdButNotOverAnOpenOne() {
        CustomEvents.initCustomEvents("{\"AD_7\": 1, \"AD_0\": 100, \"AD_1\": 100, \"AD_5\": 100}");

        AdsManager.showInterstitial(1);
        idle(0);
        assertEquals(1, count(AD, INTERSTITIAL_SHOWN));
        // The first interstitial is still open, since HNAd closes it after 5 s, so a second
        // request shows nothing.
        AdsManager.showInterstitial(1);
        idle(0);
        assertEquals(1, count(AD, INTERSTITIAL_SHOWN));
        idle(5000);

        AdsManager.showInterstitial(0);
        idle(0);
        assertEquals(1, count(AD, FULL_VIDEO_SHOWN));
        // An interstitial requested while the full video is open is refused; the count is still 1
        // after the full video closes.
        AdsManager.showInterstitial(1);
        idle(5000);
        assertEquals(1, count(AD, INTERSTITIAL_SHOWN));

        AdsManager.showInterstitial(2);
        idle(0);
        assertEquals(1, count(AD, FEED_SHOWN));

        int before = ShadowLog.getLogsForTag(AD).size();
        // Index 3 adds no line at all under AdsManager's tag.
        AdsManager.showInterstitial(3);
        idle(5000);
        assertEquals(before, ShadowLog.getLogsForTag(AD).size());
    }

    @Test
    public void ad7OfZeroOrARollOfZeroShowsNoInterstitial() {
        // The first data set has AD_7 at 0 with the other switches at 100. The second has AD_7 at
        // 1 with the rest absent, so they read 0. Neither shows any ad.
        for (String data : Arrays.asList("{\"AD_7\": 0, \"AD_0\": 100, \"AD_1\": 100, \"AD_5\": 100}", "{\"AD_7\": 1}")) {
            CustomEvents.initCustomEvents(data);
            AdsManager.showInterstitial(0);
            AdsManager.showInterstitial(1);
            AdsManager.showInterstitial(2);
            AdsManager.showNativeBanner();
            idle(5000);
        }
        assertEquals(0, count(AD, INTERSTITIAL_SHOWN));
        assertEquals(0, count(AD, FULL_VIDEO_SHOWN));
        assertEquals(0, count(AD, FEED_SHOWN));
    }

    @Test
    public void nativeBannerTakesTheBannersPlaceUntilHidden() {
        CustomEvents.initCustomEvents("{\"AD_7\": 1, \"AD_5\": 100}");

        // Showing the native banner hides the banner before showing the feed, and hiding it
        // reverses that order.
        assertEquals(Arrays.asList("设置banner广告Visibility：false", FEED_SHOWN),
                visibilityLogged(AdsManager::showNativeBanner));
        assertEquals(Arrays.asList("设置feed广告Visibility：false", "设置banner广告Visibility：true"),
                visibilityLogged(AdsManager::hideNativeBanner));
    }
}
