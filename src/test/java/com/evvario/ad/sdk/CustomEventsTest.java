/*
 * Tests CustomEvents in two ways. At launch, the switches are read from the file named by
 * union.customData. It also checks that AdManager.isShowAd follows AD_7 and that
 * AdManager.canShowInster2 blocks a second interstitial while AD_4 is nonzero. Text that is not
 * JSON leaves every switch at 0.
 */
package com.evvario.ad.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CustomEventsTest {
    @After
    public void restore() {
        System.clearProperty("union.customData");
    }

    @Test
    public void switchesArriveAtLaunchAndGateAdsAndTheCooldown() {
        System.setProperty("union.customData", "src/test/resources/switches.json");
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals(30, CustomEvents.getEventSwitch("AD_4"));
        assertEquals(1, CustomEvents.getEventSwitch("AD_7"));
        // A name missing from the file reads 0.
        assertEquals(0, CustomEvents.getEventSwitch("AD_0"));
        assertTrue(AdManager.isShowAd());

        assertTrue(AdManager.canShowInster2());
        AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_1);
        shadowOf(getMainLooper()).idle();
        // After one interstitial canShowInster2 turns false. Setting AD_4 to 0 makes it true at
        // once, so the wait depends on AD_4 and is checked on each call.
        assertFalse(AdManager.canShowInster2());
        CustomEvents.initCustomEvents("{\"AD_4\": 0}");
        assertTrue(AdManager.canShowInster2());
        // Lets HNAd close the shown interstitial after its 5 s before the test ends.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void customDataThatIsNotJsonLeavesEverySwitchAtZero() {
        CustomEvents.initCustomEvents("{\"AD_7\": 1}");
        assertTrue(AdManager.isShowAd());

        CustomEvents.initCustomEvents("AD_7=1");
        assertEquals(0, CustomEvents.getEventSwitch("AD_7"));
        // With AD_7 back at 0, isShowAd turns false, just as the failed parse leaves it.
        assertFalse(AdManager.isShowAd());
    }
}
