/*
 * Launches MainActivity and idles 2 s. It then calls by reflection every public no-argument method
 * that Docking declares, and the test fails if any call throws. Afterwards isTimeReady must be
 * true, and ShowRewardVideo must reward Unity once after HNAd's 5 s view.
 */
package com.google.android.gms;

import static android.os.Looper.getMainLooper;
import static com.android.main.Logged.REWARD_SUCCESS;
import static com.android.main.Logged.UNITY;
import static com.android.main.Logged.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DockingTest {
    @Test
    public void hooksRunAndShowRewardVideoRewards() throws ReflectiveOperationException {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        for (Method hook : Docking.class.getDeclaredMethods()) {
            // invoke gets a null target, so every method picked here must be static or the call
            // throws.
            if (Modifier.isPublic(hook.getModifiers()) && hook.getParameterCount() == 0) {
                hook.invoke(null);
            }
        }
        assertTrue(Docking.isTimeReady());

        Docking.ShowRewardVideo();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The success count is exact, so across the loop and this call Unity hears one success.
        assertEquals(1, count(UNITY, REWARD_SUCCESS));
    }
}
