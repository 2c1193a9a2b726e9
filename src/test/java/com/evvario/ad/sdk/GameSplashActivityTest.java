/*
 * Launches GameSplashActivity on its own and checks that it is not finishing at first. After 5 s
 * of virtual time it finishes itself, which is past the 3 s at which HNSplashMgr reports a shown
 * splash dismissed.
 */
package com.evvario.ad.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {
    @Test
    public void finishesOnceTheSplashIsDismissed() {
        GameSplashActivity activity = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
    }
}
